// Stands in for the component runtime's Label: a line of text in the form's column.
package com.google.devtools.simple.runtime.components.android;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

public class Label {
	private final TextView view;

	public Label(Form container) {
		view = new TextView(container);
		container.column.addView(view);
	}

	public void Text(String text) {
		view.setText(text);
	}

	public String Text() {
		return view.getText().toString();
	}

	public void FontBold(boolean bold) {
		view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
	}

	public void FontSize(float size) {
		view.setTextSize(size);
	}

	public void Height(int height) {
		ViewGroup.LayoutParams layout = view.getLayoutParams();
		layout.height = height;
		view.setLayoutParams(layout);
	}

	public void Width(int width) {
		ViewGroup.LayoutParams layout = view.getLayoutParams();
		layout.width = width;
		view.setLayoutParams(layout);
	}
}
