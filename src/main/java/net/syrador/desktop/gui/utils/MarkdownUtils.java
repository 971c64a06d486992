/*
 * Converts text written in light Markdown to HTML through a fixed sequence of regular-expression
 * replacements.
 */
package net.syrador.desktop.gui.utils;

/**
 * Conversión a HTML de la parte de Markdown que usan los mensajes: **negrita**, *cursiva* o
 * _cursiva_, `código`, [texto](url) y saltos de línea. El HTML que ya traiga el texto se deja
 * tal cual.
 */
public final class MarkdownUtils {

	private MarkdownUtils() {
	}

	public static String toHTML(String markdown) {
		if (markdown == null) {
			return "";
		}
		String html = markdown;
		html = html.replaceAll("`([^`]+)`", "<code>$1</code>");
		html = html.replaceAll("\\[([^\\]]+)\\]\\(([^)\\s]+)\\)", "<a href=\"$2\">$1</a>");
		// Bold runs before the italic rules, which refuse a '*' next to another '*'. That way
		// "**a**" becomes "<b>a</b>" rather than nested italics.
		html = html.replaceAll("\\*\\*(.+?)\\*\\*", "<b>$1</b>");
		html = html.replaceAll("(?<![\\w*])\\*(?!\\s)(.+?)(?<!\\s)\\*(?![\\w*])", "<i>$1</i>");
		// The underscores must not touch a letter, digit or underscore, so a name such as
		// "un_nombre_largo" stays unchanged.
		html = html.replaceAll("(?<!\\w)_(?!\\s)(.+?)(?<!\\s)_(?!\\w)", "<i>$1</i>");
		html = html.replaceAll("\r?\n", "<br>");
		return html;
	}
}
