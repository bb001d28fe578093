/*
 * Fills in one adapter object's support flags and minimum drive counts, then shows the three
 * advanced-configuration models working on it. First it prints the RAID level codes the combo
 * model offers for 2 drives, then again after the same model is rebuilt for 4. Next it registers
 * two drive groups with the engine and prints the hole table rows for two hand-made holes. Last it
 * prints the summary text for the same groups. Every model reads the adapter through the one
 * AdapterHelper, so the flags must be set before the models are built.
 */
import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.configuration.advanced.AdvanceConfigSummaryGenerator;
import GUI.venus.configuration.advanced.DGHoleTableModel;
import GUI.venus.configuration.advanced.DriveGroup;
import GUI.venus.configuration.advanced.RaidLevelComboBoxModel;
import GUI.venus.configuration.advanced.Span;
import GUI.venus.configuration.advanced.SpanHole;
import GUI.venus.configuration.advanced.VirtualDrive;

import GUIHelper.AdapterHelper;

import SASKernel.LibraryAPI.StoreLib;
import SASKernel.SASAdapter.SASAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the three models on a stand-in full RAID controller.
 */
public class AdvanceConfigExample
{
	public static void main(String[] args)
	{
		SASAdapter adapter = new SASAdapter();
		// Type 0x01 is not the software RAID type that AdapterHelper checks for (0x02), so the
		// full set of level flags below is consulted.
		adapter.adapterType = 0x01;
		StoreLib.raidLevels_MR_CTRL_INFO levels = adapter.information.raidLevels;
		levels.raidLevel_0 = 1;
		levels.raidLevel_1 = 1;
		levels.raidLevel_5 = 1;
		levels.raidLevel_6 = 1;
		levels.raidLevel_10 = 1;
		// The _unsupported flags read the other way from the rest: the full-controller test leaves
		// this one at 0 and gets code 64 in the list.
		levels.raidLevel_00_unsupported = 1;
		// A level is listed only when the drive count reaches its minimum here; for example, level
		// 5 needs 3, so it is left out of the 2-drive list.
		StoreLib.pdsForRaidLevels_MR_CTRL_INFO pds = adapter.information.pdsForRaidLevels;
		pds.MinPdRAIDLevel_0 = 1;
		pds.MinPdRAIDLevel_1 = 2;
		pds.MinPdRAIDLevel_5 = 3;
		pds.MinPdRaidLevel_6 = 3;
		pds.MinPdRaidLevel_10 = 4;
		AdapterHelper helper = new AdapterHelper(adapter);

		RaidLevelComboBoxModel raidLevels = new RaidLevelComboBoxModel(helper, 2, false);
		printChoices(raidLevels, 2);
		// Rebuilds the same model's list in place for the new drive count, so no new model is
		// needed.
		raidLevels.updateRaidLevelModel(4);
		printChoices(raidLevels, 4);

		AdvanceConfigEngine engine = new AdvanceConfigEngine(helper);
		// 8388608 blocks of 512 bytes is 4 GB; the 4194304-block virtual drive below leaves 2 GB
		// free.
		DriveGroup single = new DriveGroup(0, "DG0", (byte) 5, (short) 512, 8388608L);
		// Span and VirtualDrive constructors add themselves to the group, so the returned objects
		// need not be kept except to build holes.
		Span singleSpan = new Span(single, 3, true);
		new VirtualDrive(single, "Data", 4194304L);
		// Level 65 prints as "RAID 10"; with two spans the hole table labels this group as
		// spanned.
		DriveGroup spanned = new DriveGroup(1, "DG1", (byte) 65, (short) 512, 16777216L);
		Span firstSpan = new Span(spanned, 2, false);
		new Span(spanned, 2, false);
		new VirtualDrive(spanned, "Logs", 16777216L);
		// The engine hands back its live list, so adding here is how the summary comes to see the
		// groups.
		engine.getNewlyCreatedDriveGroups().add(single);
		engine.getNewlyCreatedDriveGroups().add(spanned);

		List<SpanHole> holes = new ArrayList<SpanHole>();
		// 4194304 blocks of 512 bytes shows as "2.000 GB"; the 2097152 blocks below show as "1.000
		// GB".
		holes.add(new SpanHole(singleSpan, 0, 4194304L));
		holes.add(new SpanHole(firstSpan, 0, 2097152L));
		DGHoleTableModel holeTable = new DGHoleTableModel(holes);
		System.out.println();
		for (int row = 0; row < holeTable.getRowCount(); row++)
			System.out.println(holeTable.getValueAt(row, 0) + " | " + holeTable.getValueAt(row, 1) + " | " + holeTable.getValueAt(row, 2));

		System.out.println();
		System.out.print(new AdvanceConfigSummaryGenerator(engine).getConfigSummaryText());
	}

	/**
	 * Elements come back as Byte objects; each is printed after a space, so the line reads e.g.
	 * "RAID level codes for 2 drives: -1 0 1".
	 */
	private static void printChoices(RaidLevelComboBoxModel model, int numberOfPds)
	{
		StringBuffer choices = new StringBuffer();
		for (int index = 0; index < model.getSize(); index++)
			choices.append(' ').append(model.getElementAt(index));
		System.out.println("RAID level codes for " + numberOfPds + " drives:" + choices);
	}
}
