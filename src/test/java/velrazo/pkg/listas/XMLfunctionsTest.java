/*
 * Parses an inline document and checks numResults and getValue on it.
 */
package velrazo.pkg.listas;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XMLfunctionsTest {

	@Test
	public void valoresYResultadosDelDocumento() {
		Document doc = XMLfunctions.XMLfromString("<plantilla>\n\t<jugador><nombre>Ana</nombre>"
				+ "</jugador>\n\t<jugador><dorsal>4</dorsal></jugador>\n</plantilla>");
		// The whitespace text between the two jugador elements is not counted, so the result is 2.
		assertEquals(2, XMLfunctions.numResults(doc));
		Element primero = (Element) doc.getElementsByTagName("jugador").item(0);
		assertEquals("Ana", XMLfunctions.getValue(primero, "nombre"));
		// A missing element gives an empty string, not null.
		assertEquals("", XMLfunctions.getValue(primero, "dorsal"));
	}
}
