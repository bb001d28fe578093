/*
 * Stand-in for a RAID controller as the native storage library reports it. The caller sets the
 * public fields; the getters hand them back.
 */
package SASKernel.SASAdapter;

import SASKernel.LibraryAPI.StoreLib.MR_CTRL_INFO;
import SASKernel.LibraryAPI.StoreLib.MR_MFC_DEFAULTS;

public class SASAdapter
{
	public byte adapterType = 0;
	public MR_CTRL_INFO information = new MR_CTRL_INFO();
	public MR_MFC_DEFAULTS mfcDefaults = new MR_MFC_DEFAULTS();
	public boolean csa = false;
	public boolean piSupported = false;
	public boolean piEnabledOnController = false;
	public boolean supportPSMaxWithCache = false;
	public boolean supportBootVolumeOnDFFArray = false;
	public boolean powerSaveSupportedOnConfiguredDrives = false;

	public byte getAdapterType()
	{
		return adapterType;
	}

	public MR_CTRL_INFO getInformation()
	{
		return information;
	}

	public MR_MFC_DEFAULTS getMFCDefaults()
	{
		return mfcDefaults;
	}

	public boolean isCSA()
	{
		return csa;
	}

	public boolean isPISupported()
	{
		return piSupported;
	}

	public boolean isPIEnabledOnController()
	{
		return piEnabledOnController;
	}

	public boolean isSupportPSMaxWithCache()
	{
		return supportPSMaxWithCache;
	}

	public boolean supportBootVolumeOnDFFArray()
	{
		return supportBootVolumeOnDFFArray;
	}

	public boolean isPowerSaveSupportedOnConfiguredDrives()
	{
		return powerSaveSupportedOnConfiguredDrives;
	}
}
