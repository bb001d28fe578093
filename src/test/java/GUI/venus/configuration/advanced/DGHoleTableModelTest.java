/*
 * Checks the three columns that DGHoleTableModel shows for each SpanHole and the lookup of a hole
 * by row. The model is built over the empty list and the holes are added afterwards, so passing
 * the test also shows that the model reads the list it was given rather than a copy taken at
 * construction.
 */
package GUI.venus.configuration.advanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DGHoleTableModelTest
{
	private List<SpanHole> m_holes = new ArrayList<SpanHole>();
	private DGHoleTableModel m_model = new DGHoleTableModel(m_holes);

	@Test
	public void rowsShowGroupRaidLevelAndFreeCapacity()
	{
		DriveGroup single = new DriveGroup(0, "DG0", (byte) 5, (short) 512, 8388608L);
		// Level 70 shows as RAID 60; with 4096-byte blocks, 256 blocks is 1048576 bytes, the
		// "1.000 MB" in row 1.
		DriveGroup spanned = new DriveGroup(1, "DG1", (byte) 70, (short) 4096, 8388608L);
		m_holes.add(new SpanHole(new Span(single, 3, false), 0, 2097152L));
		// This first span gives the group two spans, so its row reads "Spanned drive group", and
		// the hole's index 2 ends the label.
		new Span(spanned, 4, false);
		m_holes.add(new SpanHole(new Span(spanned, 4, false), 2, 256L));

		assertEquals(2, m_model.getRowCount());
		assertEquals("Drive group 0 free capacity 0", m_model.getValueAt(0, 0));
		assertEquals("RAID 5", m_model.getValueAt(0, 1));
		assertEquals("1.000 GB", m_model.getValueAt(0, 2));
		assertEquals("Spanned drive group 1 free capacity 2", m_model.getValueAt(1, 0));
		assertEquals("RAID 60", m_model.getValueAt(1, 1));
		assertEquals("1.000 MB", m_model.getValueAt(1, 2));
		assertEquals("Drive group name", m_model.getColumnName(0));
		assertEquals("RAID level", m_model.getColumnName(1));
		assertEquals("Free capacity", m_model.getColumnName(2));
		assertSame(m_holes.get(1), m_model.getSelectedHole(1));
	}

	/**
	 * With no holes in the list, row 0 is past the end and the list's IndexOutOfBoundsException
	 * comes through.
	 */
	@Test(expected = IndexOutOfBoundsException.class)
	public void indexPastTheListThrows()
	{
		m_model.getSelectedHole(0);
	}
}
