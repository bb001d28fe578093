/*
 * Checks the summary text that AdvanceConfigSummaryGenerator builds from the engine's new drive
 * groups. Each test adds a group with spans and virtual drives, sets adapter fields, and then
 * compares the whole text or looks for single lines in it. Because AdapterHelper reads the adapter
 * live, a test can change a flag and call summary() again without rebuilding the engine.
 */
package GUI.venus.configuration.advanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import GUIHelper.AdapterHelper;

import SASKernel.SASAdapter.SASAdapter;

import org.junit.Test;

public class AdvanceConfigSummaryGeneratorTest
{
	/**
	 * JUnit makes a new instance for each test, so each test starts from an adapter with every
	 * flag cleared.
	 */
	private SASAdapter m_adapter = new SASAdapter();
	private AdvanceConfigEngine m_engine = new AdvanceConfigEngine(new AdapterHelper(m_adapter));

	// A group of 4 GB in 512-byte blocks.
	private DriveGroup addGroup(int raidLevel)
	{
		// 8388608 blocks of 512 bytes is the "4.000 GB" total capacity in the expected text.
		DriveGroup dg = new DriveGroup(0, "DG0", (byte) raidLevel, (short) 512, 8388608L);
		m_engine.getNewlyCreatedDriveGroups().add(dg);
		return dg;
	}

	private String summary()
	{
		return new AdvanceConfigSummaryGenerator(m_engine).getConfigSummaryText();
	}

	@Test
	public void singleSpanGroupWithTwoVirtualDrives()
	{
		// Type 0x01 is not the software RAID type, so the hot spare line appears.
		m_adapter.adapterType = 0x01;
		DriveGroup dg = addGroup(5);
		new Span(dg, 3, true);
		// Each drive is 2097152 blocks, or 1 GB; the two together leave 4194304 blocks, shown as
		// "2.000 GB" free.
		new VirtualDrive(dg, "A", 2097152L);
		new VirtualDrive(dg, "B", 2097152L);
		assertEquals("Drive group name:\t\t\tDG0\n"
			+ "RAID level:\t\t\t\tRAID 5\n"
			+ "Number of drives used:\t\t\t3\n"
			+ "Drive security method:\t\t\tNo Encryption\n"
			+ "Hot spare\t\t\t\tYes\n"
			+ "Total capacity:\t\t\t\t4.000 GB\n"
			+ "Free capacity:\t\t\t\t2.000 GB\n"
			+ "\nVirtual drive 1 name:\t\t\tA\nCapacity:\t\t\t\t1.000 GB"
			+ "\nVirtual drive 2 name:\t\t\tB\nCapacity:\t\t\t\t1.000 GB\n\n", summary());
	}

	@Test
	public void groupWithoutVirtualDrivesGivesTwoBlankLines()
	{
		// A group with no virtual drives is expected to give nothing but the two final newlines.
		new Span(addGroup(5), 3, false);
		assertEquals("\n\n", summary());
	}

	@Test
	public void spannedGroupShowsDrivesPerSpanAndSpans()
	{
		DriveGroup dg = addGroup(65);
		new Span(dg, 2, false);
		new Span(dg, 2, false);
		new Span(dg, 2, false);
		new VirtualDrive(dg, "A", 2097152L);
		// Level 65 shows as RAID 10, and a group with three spans shows drives per span and the
		// span count instead of drives used; the expected text keeps the leading space before
		// "Number".
		assertTrue(summary().contains("RAID level:\t\t\t\tRAID 10\n Number of drives per span:\t\t\t2\nNumber of spans:\t\t\t3\n"));
	}

	@Test
	public void hotSpareLineDependsOnControllerAndRaidLevel()
	{
		DriveGroup dg = addGroup(1);
		new Span(dg, 2, false);
		new Span(dg, 2, true);
		new VirtualDrive(dg, "A", 2097152L);
		m_adapter.adapterType = 0x01;
		assertTrue(summary().contains("Hot spare\t\t\t\tYes\n"));
		// With type 0x02, the software RAID type, the hot spare line is dropped altogether.
		m_adapter.adapterType = 0x02;
		assertFalse(summary().contains("Hot spare"));
		m_adapter.adapterType = 0x01;
		DriveGroup raid0 = new DriveGroup(1, "DG1", (byte) 0, (short) 512, 8388608L);
		DriveGroup raid00 = new DriveGroup(2, "DG2", (byte) 64, (short) 512, 8388608L);
		for (DriveGroup other : new DriveGroup[] { raid0, raid00 })
		{
			new Span(other, 2, true);
			new VirtualDrive(other, "A", 2097152L);
			// Replacing index 0 keeps one group in the engine, so the text checked comes from RAID
			// 0 and then from RAID 00 (64) alone; neither is expected to show a hot spare line.
			m_engine.getNewlyCreatedDriveGroups().set(0, other);
			assertFalse(summary().contains("Hot spare"));
		}
	}

	@Test
	public void optionalLinesFollowControllerAndGroupChoices()
	{
		DriveGroup dg = addGroup(0);
		new Span(dg, 2, false);
		new VirtualDrive(dg, "A", 2097152L);
		dg.setPowerSavePolicy((byte) 2);
		dg.setPIEnabled(true);
		// The group asks for power saving and data protection, but while the adapter supports
		// neither, both lines stay out.
		String text = summary();
		assertFalse(text.contains("Power Save Policy"));
		assertFalse(text.contains("Data Protection"));

		m_adapter.powerSaveSupportedOnConfiguredDrives = true;
		m_adapter.piSupported = true;
		m_adapter.piEnabledOnController = true;
		text = summary();
		assertTrue(text.contains("Power Save Policy:\t\t\tMax\n"));
		assertTrue(text.contains("Data Protection:\t\t\tEnabled\n"));

		// Setting disablePowerSavings to 0x08 is expected to hide the power save line again even
		// though the drives support it.
		m_adapter.mfcDefaults.disablePowerSavings = 0x08;
		m_adapter.piSupported = false;
		text = summary();
		assertFalse(text.contains("Power Save Policy"));
		assertFalse(text.contains("Data Protection"));
	}

	@Test
	public void freeCapacityLineOnlyAboveTheMinimum()
	{
		// 2048 blocks of 512 bytes are the 1 MB minimum.
		DriveGroup dg = addGroup(0);
		new Span(dg, 2, false);
		// This leaves 2048 blocks, 2048 × 512 = 1048576 bytes, exactly the minimum, so no free
		// line is shown.
		new VirtualDrive(dg, "A", 8388608L - 2048);
		assertFalse(summary().contains("Free capacity"));
		DriveGroup larger = new DriveGroup(1, "DG1", (byte) 0, (short) 512, 8388608L);
		new Span(larger, 2, false);
		// 2049 blocks is 1049088 bytes, just above the minimum; 1049088 / 1024 / 1024 ≈ 1.0005,
		// printed as "1.000 MB".
		new VirtualDrive(larger, "A", 8388608L - 2049);
		m_engine.getNewlyCreatedDriveGroups().set(0, larger);
		assertTrue(summary().contains("Free capacity:\t\t\t\t1.000 MB\n"));
	}

	@Test
	public void encryptionLabels()
	{
		DriveGroup dg = addGroup(0);
		new Span(dg, 2, false);
		new VirtualDrive(dg, "A", 2097152L);
		dg.setEncrptionMethod((byte) 1);
		assertTrue(summary().contains("Drive security method:\t\t\tFull disk encryption\n"));
		dg.setEncrptionMethod((byte) 2);
		assertTrue(summary().contains("Drive security method:\t\t\tController-based encryption\n"));
		// An encryption method other than 0, 1 or 2 is expected to leave the label empty.
		dg.setEncrptionMethod((byte) 3);
		assertTrue(summary().contains("Drive security method:\t\t\t\n"));
	}

	@Test
	public void powerStateLabelsDependOnMaxWithCacheSupport()
	{
		AdvanceConfigSummaryGenerator generator = new AdvanceConfigSummaryGenerator(m_engine);
		assertEquals("Auto", generator.getPowerState((byte) 5));
		assertEquals("Max", generator.getPowerState((byte) 6));
		// With max-with-cache support, codes 5 and 6 are expected to change their labels.
		m_adapter.supportPSMaxWithCache = true;
		assertEquals("No power saving", generator.getPowerState((byte) 5));
		assertEquals("Max without Cache", generator.getPowerState((byte) 6));
	}
}
