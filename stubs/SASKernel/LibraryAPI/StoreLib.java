/*
 * Stand-in for a RAID controller as the native storage library reports it: plain holders of the
 * controller's info and defaults, set by the caller.
 */
package SASKernel.LibraryAPI;

public class StoreLib
{
	public static class MR_CTRL_INFO
	{
		public raidLevels_MR_CTRL_INFO raidLevels = new raidLevels_MR_CTRL_INFO();
		public pdsForRaidLevels_MR_CTRL_INFO pdsForRaidLevels = new pdsForRaidLevels_MR_CTRL_INFO();
		public adapterOperations_MR_CTRL_INFO adapterOperations = new adapterOperations_MR_CTRL_INFO();

		public raidLevels_MR_CTRL_INFO getraidLevels_MR_CTRL_INFO()
		{
			return raidLevels;
		}

		public pdsForRaidLevels_MR_CTRL_INFO getpdsForRaidLevels_MR_CTRL_INFO()
		{
			return pdsForRaidLevels;
		}

		public adapterOperations_MR_CTRL_INFO getadapterOperations_MR_CTRL_INFO()
		{
			return adapterOperations;
		}
	}

	// Non-zero where a level is supported; the _unsupported flags are inverted.
	public static class raidLevels_MR_CTRL_INFO
	{
		public byte SSCraidLevel_0_unsupported = 0;
		public byte SSCraidLevel_1 = 0;
		public byte SSCraidLevel_1E = 0;
		public byte SSCraidLevel_5 = 0;
		public byte SSCraidLevel_EC = 0;
		public byte raidLevel_0 = 0;
		public byte raidLevel_1 = 0;
		public byte raidLevel_1E = 0;
		public byte RaidLevel_1E_RLQ0 = 0;
		public byte raidLevel_5 = 0;
		public byte raidLevel_6 = 0;
		public byte raidLevel_00_unsupported = 0;
		public byte raidLevel_10 = 0;
		public byte RaidLevel_1E0_RLQ0 = 0;
		public byte raidLevel_50 = 0;
		public byte raidLevel_60 = 0;

		public byte getSSCraidLevel_0_unsupported()
		{
			return SSCraidLevel_0_unsupported;
		}

		public byte getSSCraidLevel_1()
		{
			return SSCraidLevel_1;
		}

		public byte getSSCraidLevel_1E()
		{
			return SSCraidLevel_1E;
		}

		public byte getSSCraidLevel_5()
		{
			return SSCraidLevel_5;
		}

		public byte getSSCraidLevel_EC()
		{
			return SSCraidLevel_EC;
		}

		public byte getraidLevel_0()
		{
			return raidLevel_0;
		}

		public byte getraidLevel_1()
		{
			return raidLevel_1;
		}

		public byte getraidLevel_1E()
		{
			return raidLevel_1E;
		}

		public byte getRaidLevel_1E_RLQ0()
		{
			return RaidLevel_1E_RLQ0;
		}

		public byte getraidLevel_5()
		{
			return raidLevel_5;
		}

		public byte getraidLevel_6()
		{
			return raidLevel_6;
		}

		public byte getraidLevel_00_unsupported()
		{
			return raidLevel_00_unsupported;
		}

		public byte getraidLevel_10()
		{
			return raidLevel_10;
		}

		public byte getRaidLevel_1E0_RLQ0()
		{
			return RaidLevel_1E0_RLQ0;
		}

		public byte getraidLevel_50()
		{
			return raidLevel_50;
		}

		public byte getraidLevel_60()
		{
			return raidLevel_60;
		}
	}

	// Minimum drive count of each level.
	public static class pdsForRaidLevels_MR_CTRL_INFO
	{
		public byte MinPdRAIDLevel_0 = 0;
		public byte MinPdRAIDLevel_1 = 0;
		public byte MinPdRAIDLevel_1E = 0;
		public byte MinPdRaidLevel_1E_RLQ0 = 0;
		public byte MinPdRAIDLevel_5 = 0;
		public byte MinPdRaidLevel_6 = 0;
		public byte MinPdRaidLevel_10 = 0;
		public byte MinPdRaidLevel_50 = 0;
		public byte MinPdRaidLevel_60 = 0;
		public byte MinPdRaidLevel_1E0_RLQ0 = 0;

		public byte getMinPdRAIDLevel_0()
		{
			return MinPdRAIDLevel_0;
		}

		public byte getMinPdRAIDLevel_1()
		{
			return MinPdRAIDLevel_1;
		}

		public byte getMinPdRAIDLevel_1E()
		{
			return MinPdRAIDLevel_1E;
		}

		public byte getMinPdRaidLevel_1E_RLQ0()
		{
			return MinPdRaidLevel_1E_RLQ0;
		}

		public byte getMinPdRAIDLevel_5()
		{
			return MinPdRAIDLevel_5;
		}

		public byte getMinPdRaidLevel_6()
		{
			return MinPdRaidLevel_6;
		}

		public byte getMinPdRaidLevel_10()
		{
			return MinPdRaidLevel_10;
		}

		public byte getMinPdRaidLevel_50()
		{
			return MinPdRaidLevel_50;
		}

		public byte getMinPdRaidLevel_60()
		{
			return MinPdRaidLevel_60;
		}

		public byte getMinPdRaidLevel_1E0_RLQ0()
		{
			return MinPdRaidLevel_1E0_RLQ0;
		}
	}

	public static class adapterOperations_MR_CTRL_INFO
	{
		public boolean supportOddEvenIn1E = false;

		public boolean isSupportOddEvenIn1E()
		{
			return supportOddEvenIn1E;
		}
	}

	public static class MR_MFC_DEFAULTS
	{
		public byte disablePowerSavings = 0;
		public byte treatR1EAsR10 = 0;

		public byte getdisablePowerSavings()
		{
			return disablePowerSavings;
		}

		public byte gettreatR1EAsR10()
		{
			return treatR1EAsR10;
		}
	}
}
