// Stands in for the component runtime's TinyDB: values kept on the phone under tags, as JSON in SharedPreferences.
package com.google.devtools.simple.runtime.components.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;

public class TinyDB {
	private final SharedPreferences preferences;

	public TinyDB(Form container) {
		preferences = container.getSharedPreferences("TinyDB", Context.MODE_PRIVATE);
	}

	public void StoreValue(String tag, Object value) {
		preferences.edit().putString(tag, new JSONArray(Collections.singletonList(value)).toString()).commit();
	}

	// What the tag holds, a list as a java.util.List, or "" where it holds nothing.
	public Object GetValue(String tag) throws JSONException {
		String kept = preferences.getString(tag, null);
		if (kept == null) {
			return "";
		}
		Object value = new JSONArray(kept).get(0);
		if (!(value instanceof JSONArray)) {
			return value;
		}
		JSONArray items = (JSONArray) value;
		ArrayList<Object> list = new ArrayList<>();
		for (int i = 0; i < items.length(); i++) {
			list.add(items.get(i));
		}
		return list;
	}
}
