/*
 * Subclass of org.json.JSONObject whose static isJSONObject casts only instances of this subclass
 * and otherwise returns null, and whose String put prints any JSONException instead of throwing
 * it.
 */
package cn.sytaNia.call.java;

import org.json.JSONException;

public class JSONObject extends org.json.JSONObject {
	
	private static boolean isBlank(Object obj){
		return false;
	}
	
	public static JSONObject isJSONObject(Object obj)
	{
		JSONObject json = null;
		if(obj instanceof JSONObject)
		{
			json = (JSONObject)obj;
		}else if(isBlank(obj)){
			
		}
		return json;
	}
	
	public void put(String key,String value)
	{
		try {
			super.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
