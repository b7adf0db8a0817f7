/*
 * Plain JUnit test of ListaCompeticionesAdapter's grouping. It passes no Context because addItem
 * and the count and child calls never use one. Rows are anonymous Linealistaplantilla subclasses
 * that override only getGroup.
 */
package velrazo.pkg.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;

import org.junit.Test;

import velrazo.pkg.listas.Linealistaplantilla;

public class ListaCompeticionesAdapterTest {

	private static Linealistaplantilla fila(final String grupo) {
		return new Linealistaplantilla() {
			@Override
			public String getGroup() {
				return grupo;
			}
		};
	}

	@Test
	public void cadaFilaVaASuGrupoEnElOrdenAnadido() {
		ListaCompeticionesAdapter adaptador = new ListaCompeticionesAdapter(null,
				new ArrayList<Linealistaplantilla>(), new ArrayList<Linealistaplantilla>());
		Linealistaplantilla a1 = fila("A"), b1 = fila("B"), a2 = fila("A");
		adaptador.addItem(a1);
		adaptador.addItem(b1);
		adaptador.addItem(a2);
		assertEquals(2, adaptador.getGroupCount());
		assertEquals(2, adaptador.getChildrenCount(0));
		// a2 is group A's second child even though it was the third row added overall.
		assertSame(a2, adaptador.getChild(0, 1));
		assertEquals(1, adaptador.getChildrenCount(1));
		assertSame(b1, adaptador.getChild(1, 0));
	}
}
