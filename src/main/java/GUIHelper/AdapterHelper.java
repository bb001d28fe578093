/*
 * Wraps one SASAdapter and answers the configuration models from it. Most methods forward straight
 * to the adapter; the RAID 1E check, the software RAID check and the Solaris 11 check derive a yes
 * or no from an adapter value or the system properties.
 */
package GUIHelper;

import GUI.VivaldiStartupDialog;

import SASKernel.LibraryAPI.StoreLib.MR_CTRL_INFO;
import SASKernel.LibraryAPI.StoreLib.MR_MFC_DEFAULTS;
import SASKernel.SASAdapter.SASAdapter;

/**
 * Answers the configuration models' questions about one adapter.
 */
public class AdapterHelper
{
	// Adapter type of the software RAID controller.
	private static final byte TYPE_SWR = 0x02;

	/**
	 * Nothing is cached, so every answer reflects the adapter's current fields; the tests change
	 * the adapter after building the helper and rely on this.
	 */
	private SASAdapter m_adapter = null;

	public AdapterHelper(SASAdapter adapter)
	{
		m_adapter = adapter;
	}

	public Object getDeviceObject()
	{
		return m_adapter;
	}

	public MR_CTRL_INFO getAdapterInfo()
	{
		return m_adapter.getInformation();
	}

	public MR_MFC_DEFAULTS getMFCDefaults()
	{
		return m_adapter.getMFCDefaults();
	}

	public boolean treatRAID1EasRAID10()
	{
		// Only exactly 1 counts. A null defaults object makes this throw NullPointerException,
		// which one combo model test expects.
		return getMFCDefaults().gettreatR1EAsR10() == 1;
	}

	public boolean isSWRController()
	{
		return m_adapter.getAdapterType() == TYPE_SWR;
	}

	public boolean isSolaris11()
	{
		// Needs both the start-up Solaris flag and an os.version of exactly "5.11".
		return VivaldiStartupDialog.isSolaris && "5.11".equals(System.getProperty("os.version"));
	}

	public boolean isCSA()
	{
		return m_adapter.isCSA();
	}

	public boolean isPISupported()
	{
		return m_adapter.isPISupported();
	}

	public boolean isPIEnabledOnController()
	{
		return m_adapter.isPIEnabledOnController();
	}

	public boolean isSupportPSMaxWithCache()
	{
		return m_adapter.isSupportPSMaxWithCache();
	}

	public boolean supportBootVolumeOnDFFArray()
	{
		return m_adapter.supportBootVolumeOnDFFArray();
	}

	public boolean isPowerSaveSupportedOnConfiguredDrives()
	{
		return m_adapter.isPowerSaveSupportedOnConfiguredDrives();
	}
}
