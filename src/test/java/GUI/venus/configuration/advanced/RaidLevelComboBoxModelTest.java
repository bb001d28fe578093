/*
 * Checks which RAID level codes RaidLevelComboBoxModel lists for an adapter type, a drive count
 * and the CacheCade flag. Each test sets flags on the adapter's holder objects, builds a model
 * through model() and compares the codes in order; every non-empty list starts with -1.
 * VivaldiStartupDialog.OEM_TYPE is static and shared, so resetOemType puts it back after each
 * test.
 */
package GUI.venus.configuration.advanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import GUI.VivaldiStartupDialog;

import GUIHelper.AdapterHelper;

import SASKernel.LibraryAPI.StoreLib;
import SASKernel.SASAdapter.SASAdapter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class RaidLevelComboBoxModelTest
{
	private SASAdapter m_adapter = new SASAdapter();
	/**
	 * These are the adapter's own holder objects, so writing to them changes what the model reads.
	 */
	private StoreLib.raidLevels_MR_CTRL_INFO m_levels = m_adapter.information.raidLevels;
	private StoreLib.pdsForRaidLevels_MR_CTRL_INFO m_pds = m_adapter.information.pdsForRaidLevels;

	@After
	public void resetOemType()
	{
		VivaldiStartupDialog.OEM_TYPE = 0;
	}

	private static List<Integer> items(RaidLevelComboBoxModel model)
	{
		List<Integer> items = new ArrayList<Integer>();
		for (int index = 0; index < model.getSize(); index++)
			items.add(((Byte) model.getElementAt(index)).intValue());
		return items;
	}

	private RaidLevelComboBoxModel model(int type, int numberOfPds, boolean isCacheCade)
	{
		// The type is set before the helper and model are built from the same adapter.
		m_adapter.adapterType = (byte) type;
		return new RaidLevelComboBoxModel(new AdapterHelper(m_adapter), numberOfPds, isCacheCade);
	}

	@Test
	public void fullRaidControllerOffersSupportedLevelsMeetingTheirMinimums()
	{
		m_levels.raidLevel_0 = 1;
		m_levels.raidLevel_1 = 1;
		m_levels.raidLevel_5 = 1;
		m_pds.MinPdRAIDLevel_0 = 1;
		m_pds.MinPdRAIDLevel_1 = 2;
		m_pds.MinPdRAIDLevel_5 = 3;
		RaidLevelComboBoxModel model = model(0x01, 2, false);
		// With 2 drives, levels 0 (minimum 1) and 1 (minimum 2) qualify but 5 (minimum 3) does
		// not; 64 is listed while raidLevel_00_unsupported stays 0.
		assertEquals(Arrays.asList(-1, 0, 1, 64), items(model));
		model.updateRaidLevelModel(3);
		assertEquals(Arrays.asList(-1, 0, 1, 5, 64), items(model));
		// A drive count of -1 is expected to empty the list.
		model.updateRaidLevelModel(-1);
		assertEquals(0, model.getSize());
	}

	@Test
	public void softwareRaidControllerChecksOnlyZeroOneAnd1E()
	{
		m_levels.raidLevel_0 = 1;
		m_levels.raidLevel_1 = 1;
		m_levels.raidLevel_1E = 1;
		m_levels.raidLevel_5 = 1;
		m_pds.MinPdRAIDLevel_1E = 3;
		// On type 0x02, level 5 is never listed even though its flag is set; 17 joins once 3
		// drives meet the 1E minimum.
		assertEquals(Arrays.asList(-1, 0, 1), items(model(0x02, 2, false)));
		assertEquals(Arrays.asList(-1, 0, 1, 17), items(model(0x02, 3, false)));
	}

	@Test
	public void irControllersOffer1EByOddEvenSupportAnd10WhenTreatedSo()
	{
		m_levels.raidLevel_1 = 1;
		m_levels.RaidLevel_1E_RLQ0 = 1;
		m_pds.MinPdRAIDLevel_1 = 2;
		m_pds.MinPdRaidLevel_1E_RLQ0 = 3;
		// On type 0x03, 3 drives meet the 1E minimum of 3, yet 17 shows only at 4 drives until
		// supportOddEvenIn1E is set.
		assertEquals(Arrays.asList(-1, 1), items(model(0x03, 3, false)));
		assertEquals(Arrays.asList(-1, 1, 17), items(model(0x03, 4, false)));
		m_adapter.information.adapterOperations.supportOddEvenIn1E = true;
		assertEquals(Arrays.asList(-1, 1, 17), items(model(0x03, 3, false)));
		m_adapter.mfcDefaults.treatR1EAsR10 = 1;
		// With treatR1EAsR10 set to 1, type 0x04 also lists 16 at 4 drives.
		assertEquals(Arrays.asList(-1, 1, 17, 16), items(model(0x04, 4, false)));
		m_levels.raidLevel_1 = 0;
		assertEquals(Arrays.asList(-1, 17, 1), items(model(0x04, 3, false)));
	}

	@Test
	public void cacheCadeReadsTheSscFlags()
	{
		m_levels.raidLevel_6 = 1;
		m_levels.SSCraidLevel_0_unsupported = 1;
		m_levels.SSCraidLevel_1 = 1;
		m_levels.SSCraidLevel_5 = 1;
		m_adapter.csa = true;
		m_adapter.supportBootVolumeOnDFFArray = true;
		// CacheCade reads the SSC flags: raidLevel_6 is set but 6 never appears, and
		// SSCraidLevel_0_unsupported = 1 keeps 0 out.
		assertEquals(Arrays.asList(-1, 5), items(model(0x01, 3, true)));
		m_levels.SSCraidLevel_0_unsupported = 0;
		assertEquals(Arrays.asList(-1, 0, 1, 5), items(model(0x01, 4, true)));
		// With csa and boot-volume support, 1 appears at 4 drives but not at 3, whether the model
		// is built for that count or updated to it.
		RaidLevelComboBoxModel model = model(0x01, 3, true);
		model.updateRaidLevelModel(4);
		assertEquals(Arrays.asList(-1, 0, 1, 5), items(model));
		model.updateRaidLevelModel(3);
		assertEquals(Arrays.asList(-1, 0, 5), items(model));
		m_adapter.supportBootVolumeOnDFFArray = false;
		// Turning boot-volume support off brings 1 back at 3 drives.
		assertEquals(Arrays.asList(-1, 0, 1, 5), items(model(0x01, 3, true)));
	}

	@Test
	public void evsConfigurationLeavesOutSeven()
	{
		m_adapter.adapterType = 0x01;
		m_levels.SSCraidLevel_0_unsupported = 1;
		m_levels.SSCraidLevel_EC = 1;
		m_pds.MinPdRAIDLevel_1E = 3;
		AdapterHelper helper = new AdapterHelper(m_adapter);
		// The fourth argument is the EVS flag: 7 needs 3 drives here, and with the flag true it is
		// not listed at all.
		assertEquals(Arrays.asList(-1), items(new RaidLevelComboBoxModel(helper, 2, true, false)));
		assertEquals(Arrays.asList(-1, 7), items(new RaidLevelComboBoxModel(helper, 3, true, false)));
		assertEquals(Arrays.asList(-1), items(new RaidLevelComboBoxModel(helper, 3, true, true)));
	}

	@Test
	public void oemType2561FixesMinimumsForSixAndSixtyAndDropsDoubleZero()
	{
		VivaldiStartupDialog.OEM_TYPE = 2561;
		m_levels.raidLevel_6 = 1;
		m_levels.raidLevel_60 = 1;
		m_pds.MinPdRaidLevel_6 = 3;
		m_pds.MinPdRaidLevel_60 = 6;
		// Under OEM type 2561, 6 is missing at 3 drives despite its minimum of 3, 6 shows by 7
		// drives and 70 by 8, and 64 never appears.
		RaidLevelComboBoxModel model = model(0x01, 3, false);
		assertEquals(Arrays.asList(-1), items(model));
		model.updateRaidLevelModel(7);
		assertEquals(Arrays.asList(-1, 6), items(model));
		model.updateRaidLevelModel(8);
		assertEquals(Arrays.asList(-1, 6, 70), items(model));
	}

	@Test
	public void unreadableControllerDefaultsLeaveOutTenAndBuildTheRest()
	{
		VivaldiStartupDialog.OEM_TYPE = 2561;
		m_levels.raidLevel_0 = 1;
		m_levels.RaidLevel_1E_RLQ0 = 1;
		m_levels.raidLevel_5 = 1;
		m_levels.raidLevel_00_unsupported = 1;
		m_adapter.mfcDefaults.treatR1EAsR10 = 1;
		// All minimums are 0, so 22 drives meet each one; treatR1EAsR10 turns the 1E_RLQ0 support
		// into 65.
		assertEquals(Arrays.asList(-1, 0, 65, 5), items(model(0x01, 22, false)));
		// With no defaults object, the RAID 10 check throws. The test expects the exception to be
		// printed to System.err and the list to be built without 65.
		m_adapter.mfcDefaults = null;
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.err is captured for the check below and restored in finally, so a failed
		// assertion cannot leave it redirected for later tests.
		System.setErr(new PrintStream(printed));
		try
		{
			assertEquals(Arrays.asList(-1, 0, 5), items(model(0x01, 22, false)));
		}
		finally
		{
			System.setErr(err);
		}
		assertTrue(printed.toString().contains("NullPointerException"));
	}
}
