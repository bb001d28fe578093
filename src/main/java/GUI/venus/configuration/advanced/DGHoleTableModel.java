/*
 * Exposes a list of span holes as a three-column Swing table: a drive-group plus free-capacity
 * label, the group's RAID level text, and the hole's size converted with the group's block size.
 */
package GUI.venus.configuration.advanced;

import Services.KernelConstants;

import Utils.Resource;

import java.text.MessageFormat;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class DGHoleTableModel extends AbstractTableModel {

	/**
	 * Holds the caller's list as passed in; it must not be null because getRowCount calls size on
	 * it.
	 */
	public List<SpanHole> m_spanHoles = null;

	public DGHoleTableModel(List<SpanHole> holes) {
		m_spanHoles = holes;
	}

	public int getColumnCount() {
		return 3;
	}

	public int getRowCount() {
		return m_spanHoles.size();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		SpanHole hole = m_spanHoles.get(rowIndex);
		DriveGroup dg = hole.getSpan().getDriveGroup();
		if (columnIndex == 0) {
			StringBuffer buff = new StringBuffer();
			// Reading column 0 for a group with span depth above one also sets that group's span
			// flag, so rendering the table changes drive-group state.
			if (dg.getSpanDepth() > 1) {
				dg.setisSpan(true);
				buff.append(MessageFormat.format(Resource.getString("LABEL_SPANNED_DG"), dg.getDriveGroupId()));
			} else {
				buff.append(MessageFormat.format(Resource.getString("LABEL_DG"), dg.getDriveGroupId()));
			}
			buff.append(" ");
			// The hole's free-capacity index fills the placeholder, giving one label per hole
			// within the same group.
			buff.append(MessageFormat.format(Resource.getString("LABEL_FREE_CAPACITY"), hole.getFreeCapacityIndex()));
			return buff.toString();
		} else if (columnIndex == 1){
			return dg.getRaidLevelString();
		} else {
			return KernelConstants.getConvertedSize(hole.getSizePerRaidLevel(), dg.getBlockSize());
		}
	}

	public String getColumnName(int columnIndex) {
		if (columnIndex == 0)
			return Resource.getString("COL_NAME_DG","Drive group name");
		else if (columnIndex == 1)
			return Resource.getString("COL_NAME_RL","RAID level");
		else
			return Resource.getString("COL_NAME_FC","Free capacity");
	}

	/**
	 * Same lookup as getValueAt, so rowIndex must be a view row mapped to this model's list order.
	 */
	public SpanHole getSelectedHole(int rowIndex) {
		return m_spanHoles.get(rowIndex);
	}
}
