/*
 * Calls a remote authentication endpoint with a code and the device's MAC address, and turns the
 * JSON reply into a list of objects holding code, noip and njour strings. executeWS builds the
 * query, reads the whole response body, then parses its "authentification" array, making one
 * instance per element through the three-argument constructor. A network or read failure gives an
 * empty list, and a JSON error keeps only the items added before it.
 */
package com.brivetor.livetv.model;

import android.content.Context;
import android.util.Log;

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

public class authentification {
	private String code;
	private String noip;
	private String njour;
	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}
	/**
	 * @param code the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}
	/**
	 * @return the noip
	 */
	public String getNoip() {
		return noip;
	}
	/**
	 * @param noip the noip to set
	 */
	public void setNoip(String noip) {
		this.noip = noip;
	}
	/**
	 * @return the njour
	 */
	public String getNjour() {
		return njour;
	}
	/**
	 * @param njour the njour to set
	 */
	public void setNjour(String njour) {
		this.njour = njour;
	}
	
	

	public static ArrayList<authentification> executeWS(String code , Context context) throws UnsupportedEncodingException  {
		URL url;
		URLConnection connection = null;
		String request ="";
		int lengthJsonArr;
		String ncode= "";
		String noip= "";
		String njour= "";
		
		StringBuilder sb = null;
		ArrayList<authentification> listofauthentification =new ArrayList<authentification>();
		boolean result=true;
		BufferedReader reader = null;
		try
		{
			// The base address comes from config and the MAC address from config.getMacAddress,
			// and both values are URL-encoded as UTF-8, so a code of "a b" is sent as "a+b".
			request = config.URL+ "aut.php?code="+URLEncoder.encode(code, "UTF-8")+"&mac="+URLEncoder.encode(config.getMacAddress(context), "UTF-8");
            // Create connection
            url = new URL(request);
            
            connection = url.openConnection();
            connection.setDoOutput(true);
            reader = new BufferedReader( new InputStreamReader(connection.getInputStream()));
       		sb = new StringBuilder();
       		String line = "";
       		// Each line is appended with a newline, so the whole body is buffered before any
       		// parsing starts.
       		while ((line = reader.readLine()) != null)
       		{		   
       		    sb.append(line+"\n");
       		}   
            
		}
		
		catch (Exception e)
		{
		    // Any exception from encoding, connecting or reading ends up here, so parsing is
		    // skipped and an empty list is returned.
		    result=false;
		    
		}
		finally
		{	
		    try 
		    {
		    	
		        // If the connection failed before reader was assigned, this call throws and the
		        // empty catch below absorbs it.
		        reader.close();
		    }
		    
		    catch (Exception e)
		    {	
		    }	
		}
		if(result==true)
		{		
			try
			{  
				JSONObject jsonResponse = new JSONObject(sb.toString());
				
				JSONArray jsonMainNode = jsonResponse.getJSONArray("authentification");
				
				lengthJsonArr = jsonMainNode.length();  
				Log.e("lengthJsonArr", lengthJsonArr+"");
				
				for(int i=0; i < lengthJsonArr; i++) 
				{
					
				    JSONObject jsonChildNode = jsonMainNode.getJSONObject(i); 
				    
				    // optString returns an empty string for a missing key, so an incomplete entry
				    // still produces an object.
				    ncode = jsonChildNode.optString("code");
				    noip =jsonChildNode.optString("noip");
				    njour = jsonChildNode.optString("njour");
				    
				    listofauthentification.add(new authentification(ncode, noip, njour));
				}  
			}

			catch (JSONException e) 
			{
			     e.printStackTrace();
			}
		}
		  return listofauthentification;
	}
	public authentification(String code, String noip,String njour)
	{
		super();
		this.code = code;
		this.noip = noip;
		this.njour = njour;
	}
    

}
