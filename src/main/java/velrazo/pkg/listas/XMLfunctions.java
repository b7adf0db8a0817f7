/*
 * Turns an asset into a DOM Document in two steps: getXML reads the asset into a string, then
 * XMLfromString parses it. Each step returns null on any failure, so the caller must check for
 * null before the next step. numResults and getValue then read the parsed tree: numResults counts
 * the root's element children, and getValue takes the text of the first matching descendant.
 */
package velrazo.pkg.listas;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads the squad files kept in the assets and gives their contents as DOM nodes.
 */
public class XMLfunctions {

	/**
	 * The text of the asset named fichero, read as UTF-8, or null when it cannot be read.
	 */
	public static String getXML(String fichero, Context context) {
		try (InputStream is = context.getAssets().open(fichero)) {
			ByteArrayOutputStream salida = new ByteArrayOutputStream();
			// Reading continues in 4096-byte chunks until read returns -1, so an asset of any
			// length is read whole. Decoding waits until every byte is in, so a UTF-8 character
			// split across two chunks still decodes correctly.
			byte[] buffer = new byte[4096];
			int leidos;
			while ((leidos = is.read(buffer)) != -1) {
				salida.write(buffer, 0, leidos);
			}
			return salida.toString("UTF-8");
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Parses the text into a Document, or gives null when it is not well-formed XML.
	 */
	public static Document XMLfromString(String xml) {
		try {
			// Any exception, including one raised for a null xml, ends in null rather than
			// reaching the caller.
			return DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The number of results the document holds: the elements directly under its root.
	 */
	public static int numResults(Document doc) {
		NodeList hijos = doc.getDocumentElement().getChildNodes();
		int resultados = 0;
		// The root's children also include the whitespace text between elements, so only Element
		// nodes are counted. For example, two jugador elements separated by newlines count as 2.
		for (int i = 0; i < hijos.getLength(); i++) {
			if (hijos.item(i) instanceof Element) {
				resultados++;
			}
		}
		return resultados;
	}

	/**
	 * The text of the item's first element named str, or an empty string when it has none.
	 */
	public static String getValue(Element item, String str) {
		// getElementsByTagName searches all descendants, not just direct children, in document
		// order, so a nested element with the same name can be the one returned.
		NodeList n = item.getElementsByTagName(str);
		if (n.getLength() == 0) {
			return "";
		}
		return n.item(0).getTextContent();
	}
}
