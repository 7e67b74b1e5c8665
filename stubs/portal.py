#!/usr/bin/env python3
"""Stand-in for the subscriber portal and the icon host, which can't be had here.

It answers, from portal.json beside it, every address that the app asks for: aut.php, bouquets.php,
cc.php, free.php and the logos (logobouquet/<id>.png, logochanel/<ch>.png, logos/<ch>.png and
images/icons/png/<ch>.png), each a small solid image, one colour an id; 404 for ids it doesn't hold.
An unknown code, or a bouquet that isn't the code's, gets an error reply: {"error": ...} without the list.
The app reaches it as an http proxy: java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
Start: python3 stubs/portal.py [PORT]   (PORT 8765 unless given)
"""
import json, os, re, struct, sys, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "portal.json")))


def png(ident, n=16):
    rgb = zlib.crc32(ident.encode()).to_bytes(4, "big")[:3]
    raw = b"".join(b"\0" + rgb * n for _ in range(n))
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", n, n, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def answer(path, query):
    one = lambda k: query.get(k, [""])[0]
    user = DATA["subscribers"].get(one("code"))
    name = path.rsplit("/", 1)[-1]
    if name == "aut.php":
        if not user:
            return {"error": "unknown code"}
        return {"authentification": [{"code": one("code"), "noip": user["noip"], "njour": user["njour"]}]}
    if name == "bouquets.php":
        ids = user["bouquets"] if user else []
        return {"bouquets": [{"id": b, "nom": DATA["bouquets"][b]["nom"]} for b in ids]}
    if name == "cc.php":
        if not user or one("idbouq") not in user["bouquets"]:
            return {"error": "unknown bouquet"}
        return {"chaines": [dict(DATA["chaines"][c], ch=c) for c in DATA["bouquets"][one("idbouq")]["chaines"]]}
    if name == "free.php":
        return {"chaines": DATA["free"]}
    logo = re.search(r"/(logobouquet|logochanel|logos|png)/(\d+)\.png$", path)
    if logo:
        folder, ident = logo.groups()
        known = {"logobouquet": DATA["bouquets"], "logochanel": DATA["chaines"],
                 "logos": [c for c, v in DATA["chaines"].items() if v["ic"]],
                 "png": [f["ch"] for f in DATA["free"]]}[folder]
        if ident in known:
            return png(folder + ident)
    return None


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        body = answer(url.path, parse_qs(url.query))
        if body is None:
            self.send_error(404)
            return
        kind = "image/png"
        if not isinstance(body, bytes):
            kind, body = "application/json", json.dumps(body).encode()
        self.send_response(200)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8765), Handler).serve_forever()
