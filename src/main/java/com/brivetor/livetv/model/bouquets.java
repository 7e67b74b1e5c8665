/*
 * Fetches a code's bouquets from the portal as JSON and turns each array entry into an id and name
 * pair. The whole reply is read into a string first, then parsed, so a network failure and a JSON
 * failure are told apart.
 */
package com.brivetor.livetv.model;

import com.brivetor.livetv.utils.config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One bouquet of a subscriber: its id, under which its channels and logo are asked for, and its name.
 */
public class bouquets {
	private String id;
	private String nom;

	public bouquets(String id, String nom) {
		this.id = id;
		this.nom = nom;
	}

	public String getId() {
		return id;
	}

	public String getNom() {
		return nom;
	}

	/**
	 * Fetches the bouquets of the given code from bouquets.php. Any failure while reading gives an
	 * empty list. A JSON error keeps the bouquets parsed before it.
	 */
	public static ArrayList<bouquets> executeWS(String code) throws UnsupportedEncodingException {
		ArrayList<bouquets> listofbouquets = new ArrayList<bouquets>();
		StringBuilder sb = new StringBuilder();
		// Null until the connection opens, so the finally block may find nothing to close.
		BufferedReader reader = null;
		try {
			// The code is URL-encoded, so a space or an ampersand in it can't split the query: "a
			// b" is sent as "a+b".
			URLConnection connection = new URL(config.URL + "bouquets.php?code="
					+ URLEncoder.encode(code, "UTF-8")).openConnection();
			reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			String line;
			while ((line = reader.readLine()) != null) {
				// The newlines put back between lines don't matter, as JSON ignores whitespace
				// between tokens.
				sb.append(line + "\n");
			}
		} catch (Exception e) {
			// The finally block still runs; closing a null reader throws, and the empty catch
			// drops that.
			return listofbouquets;
		} finally {
			try {
				reader.close();
			} catch (Exception e) {
			}
		}
		try {
			// A reply that isn't an object or has no "bouquets" array throws here, before anything
			// is added.
			JSONArray jsonMainNode = new JSONObject(sb.toString()).getJSONArray("bouquets");
			for (int i = 0; i < jsonMainNode.length(); i++) {
				JSONObject jsonChildNode = jsonMainNode.getJSONObject(i);
				// optString gives an empty string for a missing field, so one incomplete entry
				// doesn't stop the loop.
				listofbouquets.add(new bouquets(jsonChildNode.optString("id"), jsonChildNode.optString("nom")));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return listofbouquets;
	}
}
