/*
 * Renders HTML in an SWT Browser that fills its grid cell. Callers set CSS properties and append
 * fragments, then draw rebuilds one page, with the properties as a body rule followed by every
 * fragment in insertion order. Fragments and properties persist between draws, so each draw shows
 * everything added so far. Text is inserted as given, without escaping.
 */
package net.syrador.desktop.gui.utils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class TextHtml {

	// Prototype like
	private Browser prototype;

	// Content
	private StringBuilder template;
	/**
	 * Keyed by CSS property name, so setting the same name again replaces its value; HashMap gives
	 * the properties no fixed order in the rule.
	 */
	private Map<String, String> styles;
	private List<String> content;

	public TextHtml(Composite shell, int style) {
		this.prototype = new Browser(shell, style);
		// GridData takes effect only when the parent uses a GridLayout.
		this.prototype.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		
		this.template = new StringBuilder();
		this.styles = new HashMap<String, String>();
		this.content = new LinkedList<String>();
	}

	public void setSize(int width, int height) {
		this.prototype.setSize(new Point(width, height));
	}

	public void setStyle(String string, String string2) {
		this.styles.put(string, string2);
	}

	public void add(String content) {
		this.content.add(content);
	}
	
	public void addMarkdown(String content) {
		this.content.add(MarkdownUtils.toHTML(content));
	}

	public void addBold(String content) {
		this.content.add("<b>" + content  + "</b>");
	}

	public void addItalic(String content) {
		this.content.add("<i>" + content  + "</i>");
	}

	public void addUnderline(String content) {
		this.content.add("<u>" + content  + "</u>");
	}

	public void addCode(String content) {
		this.content.add("<code>" + content  + "</code>");
	}

	public void addStrike(String content) {
		this.content.add("<strike>" + content  + "</strike>");
	}

	public void addLink(String name, String url) {
		this.content.add("<a href=\"" + url  + "\">" + name + "</a>");
	}

	public void newLine() {
		this.content.add("<br>");
	}

	/**
	 * template is cleared at the start of each draw, so each draw renders one document with all
	 * content added so far.
	 */
	public void draw() {
		this.template.setLength(0);
		this.template.append("<!DOCTYPE html>");
		this.template.append("<html>");
		this.template.append("<body>");
		this.template.append("<style>");
		this.template.append("body {");
		// Each entry becomes " key : value;", so color set to red yields body { color : red;}.
		this.styles.forEach((key, value) -> this.template.append(" ").append(key).append(" : ").append(value).append(";"));
		this.template.append("}");
		this.template.append("</style>");
		this.content.forEach(text -> this.template.append(text));
		this.template.append("</body>");
		this.template.append("</html>");
		
		// setText replaces the whole page the browser shows with the rebuilt document.
		this.prototype.setText(this.template.toString());
	}

	public Browser getBrowser() {
		return this.prototype;
	}

}
