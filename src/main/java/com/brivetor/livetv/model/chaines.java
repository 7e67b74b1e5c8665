/*
 * Models a TV channel and fetches channel lists from two remote JSON endpoints. executeWS requests
 * the channels of one bouquet for a given code and fills ch, nom, ic and logo, while
 * executeWSFreeChannels requests a fixed free list and fills ch, nom, free and freecode. Both
 * buffer the full response, read its "chaines" array and build one object per element, and return
 * an empty list when the request fails. DatabaseHandler.getAllChaines rebuilds stored channels
 * with the no-argument constructor plus setCh and setNom.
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

public class chaines {
	private String ch;
	private String nom;
	/**
	 * Holds the integer read by optInt("ic"), which is 0 when the key is absent or not numeric.
	 */
	private int ic;
	private String logo;
	private String free;

	public int getIc() {
		return ic;
	}

	public void setIc(int ic) {
		this.ic = ic;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	private String freecode;

	/**
	 * Built by executeWSFreeChannels, so ic stays 0 and logo stays null here.
	 */
	public chaines(String ch, String nom, String free, String freecode) {
		this.ch = ch;
		this.nom = nom;
		this.free = free;
		this.freecode = freecode;
	}

	public String getFree() {
		return free;
	}

	public void setFree(String free) {
		this.free = free;
	}

	public String getFreecode() {
		return freecode;
	}

	public void setFreecode(String freecode) {
		this.freecode = freecode;
	}

	/**
	 * Built by executeWS for bouquet channels, so free and freecode stay null here. Its int third
	 * parameter is what separates it from the four-string overload.
	 */
	public chaines(String ch, String nom, int ic, String logo) {
		this.ch = ch;
		this.nom = nom;
		this.ic = ic;
		this.logo = logo;
	}

	public chaines() {
		
	}

	public String getCh() {
		return ch;
	}

	/**
	 * @param ch
	 *            the ch to set
	 */
	public void setCh(String ch) {
		this.ch = ch;
	}

	/**
	 * @return the nom
	 */
	public String getNom() {
		return nom;
	}

	/**
	 * @param nom
	 *            the nom to set
	 */
	public void setNom(String nom) {
		this.nom = nom;
	}

	public static ArrayList<chaines> executeWS(String id, String code)
			throws UnsupportedEncodingException {
		URL url;
		URLConnection connection = null;
		String request = "";
		int lengthJsonArr;
		String ch = "";
		String nom = "";
		int ic = 0;
		String logo = "";

		StringBuilder sb = null;
		ArrayList<chaines> listofchaines = new ArrayList<chaines>();
		boolean result = true;
		BufferedReader reader = null;
		try {
			// The code and bouquet id are URL-encoded as UTF-8 and a fixed ver=2 is appended, so
			// id "3" and code "x&y" give cc.php?code=x%26y&idbouq=3&ver=2 after the config base
			// address.
			request = config.URL + "cc.php?code=" + URLEncoder.encode(code, "UTF-8")
					+ "&idbouq=" + URLEncoder.encode(id, "UTF-8")
					+ "&ver=2";
			// Create connection
			url = new URL(request);
			connection = url.openConnection();
			connection.setDoOutput(true);

			reader = new BufferedReader(new InputStreamReader(
					connection.getInputStream()));
			sb = new StringBuilder();
			String line = "";
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}

		} catch (Exception e) {
			result = false;

		} finally {
			try {

				reader.close();
			}

			catch (Exception e) {
			}
		}
		if (result == true) {
			try {
				JSONObject jsonResponse = new JSONObject(sb.toString());

				// A reply without a "chaines" array throws a JSONException, which is caught below
				// and leaves the list empty. An element that is not an object ends the loop, and
				// the entries added before it are kept.
				JSONArray jsonMainNode = jsonResponse
						.getJSONArray("chaines");

				lengthJsonArr = jsonMainNode.length();

				for (int i = 0; i < lengthJsonArr; i++) {

					JSONObject jsonChildNode = jsonMainNode.getJSONObject(i);

					 ch = jsonChildNode.optString("ch");
					nom = jsonChildNode.optString("nom");
					ic = jsonChildNode.optInt("ic");
					logo = jsonChildNode.optString("logo");

					listofchaines.add(new chaines(ch,nom,ic,logo));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return listofchaines;
	}
	public static ArrayList<chaines> executeWSFreeChannels() throws UnsupportedEncodingException {
		URL url;
		URLConnection connection = null;
		String request = "";
		int lengthJsonArr;
		String ch = "";
		String nom = "";
		String code = "";
		String free = "";

		StringBuilder sb = null;
		ArrayList<chaines> listofchaines = new ArrayList<chaines>();
		boolean result = true;
		BufferedReader reader = null;
		try {
			// Unlike executeWS, this address does not use config.URL and sends no code or bouquet
			// id.
			request = "http://www.channels-portal.example/mobile/free.php" + "?ver=2";
			// Create connection
			url = new URL(request);

			connection = url.openConnection();
			connection.setDoOutput(true);
			reader = new BufferedReader(new InputStreamReader(
					connection.getInputStream()));
			sb = new StringBuilder();
			String line = "";
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}

		} catch (Exception e) {
			result = false;

		} finally {
			try {

				reader.close();
			}

			catch (Exception e) {
			}
		}
		if (result == true) {
			try {
				JSONObject jsonResponse = new JSONObject(sb.toString());

				JSONArray jsonMainNode = jsonResponse
						.getJSONArray("chaines");

				lengthJsonArr = jsonMainNode.length();

				for (int i = 0; i < lengthJsonArr; i++) {

					JSONObject jsonChildNode = jsonMainNode.getJSONObject(i);

					ch = jsonChildNode.optString("ch");
					nom = jsonChildNode.optString("nom");
					free = jsonChildNode.optString("free");
					// The JSON "code" key fills the freecode field through the constructor's
					// fourth argument.
					code = jsonChildNode.optString("code");
					listofchaines.add(new chaines(ch, nom, free, code));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return listofchaines;
	}
}
