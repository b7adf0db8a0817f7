/*
 * Feeds an ExpandableListView from two lists that the caller owns. addItem appends every row to
 * filas, and it adds the row to grupos only when no stored row there has the same group name, so
 * grupos keeps one row per distinct name in first-seen order. Group calls read names from grupos.
 * Child calls rebuild the group's rows on every call by filtering filas on that name, so a child's
 * position follows the order in which rows were added. Rows are shown as platform list TextViews,
 * reused when the list passes one back.
 */
package velrazo.pkg.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import velrazo.pkg.listas.Linealistaplantilla;

/**
 * Expandable list of squad rows. grupos holds the first row of each group, which names it through
 * getGroup(); filas holds every row in the order added.
 */
public class ListaCompeticionesAdapter extends BaseExpandableListAdapter {

	private Context context;
	private ArrayList<Linealistaplantilla> grupos;
	private ArrayList<Linealistaplantilla> filas;

	public ListaCompeticionesAdapter(Context context, ArrayList<Linealistaplantilla> grupos,
			ArrayList<Linealistaplantilla> filas) {
		this.context = context;
		// The lists are stored by reference, so rows added through addItem also land in the
		// caller's lists, and changes the caller makes show up here.
		this.grupos = grupos;
		this.filas = filas;
	}

	/**
	 * Files the row under its group, opening a new group when none has that name yet.
	 */
	public void addItem(Linealistaplantilla fila) {
		// A name that already has a group never opens a second one: adding A, B, A gives grupos
		// [A, B] and filas [A, B, A].
		if (posicionGrupo(fila.getGroup()) == -1) {
			grupos.add(fila);
		}
		filas.add(fila);
	}

	private int posicionGrupo(String grupo) {
		for (int i = 0; i < grupos.size(); i++) {
			// The comparison calls equals on the stored row's name, so a stored row whose
			// getGroup() is null throws a NullPointerException.
			if (grupos.get(i).getGroup().equals(grupo)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Each call scans all of filas, so its cost grows with the total number of rows. With filas
	 * [A1, B1, A2], group 0 gives [A1, A2].
	 */
	private ArrayList<Linealistaplantilla> filasDelGrupo(int groupPosition) {
		String grupo = grupos.get(groupPosition).getGroup();
		ArrayList<Linealistaplantilla> delGrupo = new ArrayList<Linealistaplantilla>();
		for (Linealistaplantilla fila : filas) {
			if (fila.getGroup().equals(grupo)) {
				delGrupo.add(fila);
			}
		}
		return delGrupo;
	}

	@Override
	public int getGroupCount() {
		return grupos.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return filasDelGrupo(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return grupos.get(groupPosition).getGroup();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return filasDelGrupo(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are only the position within the group, so rows in different groups share ids;
		// hasStableIds returning false keeps the list from relying on them.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		TextView vista = texto(android.R.layout.simple_expandable_list_item_1, convertView, parent);
		vista.setText((String) getGroup(groupPosition));
		return vista;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		Linealistaplantilla fila = (Linealistaplantilla) getChild(groupPosition, childPosition);
		TextView vista = texto(android.R.layout.simple_list_item_1, convertView, parent);
		vista.setText(fila.getDorsal() + " - " + fila.getNombre());
		return vista;
	}

	private TextView texto(int layout, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The view is inflated against parent with attachToRoot false, so the list attaches it
			// itself. The cast in the next line holds because both platform layouts used here have
			// a TextView as their root.
			convertView = LayoutInflater.from(context).inflate(layout, parent, false);
		}
		return (TextView) convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
