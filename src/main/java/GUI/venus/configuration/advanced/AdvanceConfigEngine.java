package GUI.venus.configuration.advanced;

import GUIHelper.AdapterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * State of one advanced configuration flow: its adapter and the drive groups it created.
 */
public class AdvanceConfigEngine
{
	private AdapterHelper m_adapterHelper = null;
	private List m_newlyCreatedDriveGroups = new ArrayList();

	public AdvanceConfigEngine(AdapterHelper helper)
	{
		m_adapterHelper = helper;
	}

	public AdapterHelper getAdapterHelper()
	{
		return m_adapterHelper;
	}

	public List getNewlyCreatedDriveGroups()
	{
		return m_newlyCreatedDriveGroups;
	}
}
