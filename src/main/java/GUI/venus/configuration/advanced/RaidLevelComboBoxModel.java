/*
 * Supplies the RAID levels offered for a given drive count as Byte elements of a combo box.
 * fillSupportedRaidLevels first lists the levels the controller reports, either from its CacheCade
 * flags or its regular flags. updateModel then clears the box, adds -1 first, and adds each listed
 * level whose minimum drive count is met; the rules differ by controller type and by an OEM type
 * check. Both constructors read the controller type and capability tables from the adapter. They
 * and updateRaidLevelModel must call fill before update, since update reads the list fill builds.
 */
package GUI.venus.configuration.advanced;

import GUI.VivaldiStartupDialog;

import GUIHelper.AdapterHelper;

import SASKernel.LibraryAPI.StoreLib.pdsForRaidLevels_MR_CTRL_INFO;
import SASKernel.LibraryAPI.StoreLib.raidLevels_MR_CTRL_INFO;
import SASKernel.SASAdapter.SASAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

public class RaidLevelComboBoxModel extends DefaultComboBoxModel
{
	/**
	 * Drive count that every minimum check compares against; a negative count leaves the model
	 * empty.
	 */
	private int m_numberOfPds = 0;
	private boolean m_isCacheCade = false;
	private AdapterHelper m_adapterHelper = null;
	private raidLevels_MR_CTRL_INFO m_raidLevelCtrlInfo = null;
	private byte m_controllerType = 0;
	private pdsForRaidLevels_MR_CTRL_INFO m_pdsForRaidLevel = null;
	/**
	 * Levels the controller reports; rebuilt on each fill and only read by the add methods.
	 */
	private List<Byte> m_supportedRaidLevels = null;
	/**
	 * When true, level 7 is left out of both the supported list and the model.
	 */
	private boolean m_isEVSConfig = false;
	
	/**
	 * Leaves the EVS flag false, so level 7 can be offered when supported.
	 */
	public RaidLevelComboBoxModel(AdapterHelper helper, int numberOfPds, boolean isCacheCade)
	{
		m_numberOfPds = numberOfPds;
		m_isCacheCade = isCacheCade;
		m_adapterHelper = helper;
		m_controllerType = ((SASAdapter)(m_adapterHelper.getDeviceObject())).getAdapterType();
		m_raidLevelCtrlInfo = m_adapterHelper.getAdapterInfo().getraidLevels_MR_CTRL_INFO();
		m_pdsForRaidLevel = ((SASAdapter)(m_adapterHelper.getDeviceObject())).getInformation().getpdsForRaidLevels_MR_CTRL_INFO();
		fillSupportedRaidLevels();
		updateModel();
	}
	
	public RaidLevelComboBoxModel(AdapterHelper helper, int numberOfPds, boolean isCacheCade, boolean isEVSConfig)
	{
		m_numberOfPds = numberOfPds;
		m_isCacheCade = isCacheCade;
		m_adapterHelper = helper;
		m_controllerType = ((SASAdapter)(m_adapterHelper.getDeviceObject())).getAdapterType();
		m_raidLevelCtrlInfo = m_adapterHelper.getAdapterInfo().getraidLevels_MR_CTRL_INFO();
		m_pdsForRaidLevel = ((SASAdapter)(m_adapterHelper.getDeviceObject())).getInformation().getpdsForRaidLevels_MR_CTRL_INFO();
		this.m_isEVSConfig = isEVSConfig;
		fillSupportedRaidLevels();
		updateModel();
	}
	
	/**
	 * The supported list is built again for the new drive count, as it reads the count.
	 */
	public void updateRaidLevelModel(int numberOfPds)
	{
		m_numberOfPds = numberOfPds;
		fillSupportedRaidLevels();
		updateModel();
	}
	
	private void updateModel()
	{
		// Clears old entries so repeated updates do not accumulate levels.
		if(getSize() > 0)
			removeAllElements();
		if(m_numberOfPds >= 0)
		{
			// -1 is always the first element whenever the count is non-negative.
			addElement(new Byte((byte) -1));
			// Type 0x02 offers only levels 0, 1 and 17. Types 0x03 and 0x04 use the IR rules, type
			// 0x01 uses the full list, and any other type gets only -1.
			if(m_controllerType == 0x02)
			{
				if(m_supportedRaidLevels.contains(new Byte((byte) 0)))
				{
					if(m_numberOfPds >= m_pdsForRaidLevel.getMinPdRAIDLevel_0())
						addElement(new Byte((byte) 0));
				}
				if(m_supportedRaidLevels.contains(new Byte((byte) 1)))
				{
					if(m_numberOfPds >= m_pdsForRaidLevel.getMinPdRAIDLevel_1())
						addElement(new Byte((byte) 1));
				}
				if(m_supportedRaidLevels.contains(new Byte((byte) 17)))
				{
					if(m_numberOfPds >= m_pdsForRaidLevel.getMinPdRAIDLevel_1E())
						addElement(new Byte((byte) 17));
				}
			}
			else if((m_controllerType == 0x03)||(m_controllerType == 0x04))
			{
				addRaidLevelForIR((byte) 0);
				addRaidLevelForIR((byte) 1);
				addRaidLevelForIR((byte) 17);
			}
			else if(m_controllerType == 0x01)
			{
				// Order of these calls is the order shown in the combo box.
				addRaidLevel((byte) 0);
				addRaidLevel((byte) 1);
				addRaidLevel((byte) 17);
				addRaidLevel((byte) 5);
				addRaidLevel((byte) 6);
				addRaidLevel((byte) 64);
				addRaidLevel((byte) 65);
				addRaidLevel((byte) 81);
				addRaidLevel((byte) 69);
				addRaidLevel((byte) 70);
				if(!m_isEVSConfig)
					addRaidLevel((byte) 7);
			}
		}
	}

	// Adds a RAID level for IR controllers
	private void addRaidLevelForIR(byte raidLevel)
	{
		if(m_supportedRaidLevels.contains(new Byte(raidLevel)))
		{
		    switch(raidLevel)
            {
                case 0:
                    if(m_numberOfPds >= m_pdsForRaidLevel.getMinPdRAIDLevel_0())
                        addElement(new Byte(raidLevel));
                    return;

                case 1:
                    if(m_numberOfPds >= m_pdsForRaidLevel.getMinPdRAIDLevel_1())
                        addElement(new Byte(raidLevel));
                    return;

                case 16:
                    break;

                // With at least the 1E minimum, 17 is added when the controller supports odd/even
                // 1E, otherwise only above that minimum. For example, with a minimum of 3, three
                // drives need odd/even support and four drives do not.
                case 17:
					if(m_numberOfPds < m_pdsForRaidLevel.getMinPdRaidLevel_1E_RLQ0() )
					{
						if(!m_supportedRaidLevels.contains(new Byte((byte) 1)) && m_numberOfPds >= m_pdsForRaidLevel.getMinPdRaidLevel_1E_RLQ0() )
							addElement(new Byte((byte) 1));	
					}
					else if(m_numberOfPds >= m_pdsForRaidLevel.getMinPdRaidLevel_1E_RLQ0())
					{
						if(m_adapterHelper.getAdapterInfo().getadapterOperations_MR_CTRL_INFO().isSupportOddEvenIn1E())
						{
							addElement(new Byte(raidLevel));
						}
						else if ((m_numberOfPds > m_pdsForRaidLevel.getMinPdRaidLevel_1E_RLQ0()))
						{
							addElement(new Byte(raidLevel));
						}
					}
					break;

                default:
                    return;
            }
			// When RAID 1E is treated as RAID 10 and odd/even is supported, 16 is added above the
			// 1E minimum; at exactly the minimum, 1 is added only if 1 was not already supported.
			if(m_adapterHelper.treatRAID1EasRAID10() && m_adapterHelper.getAdapterInfo().getadapterOperations_MR_CTRL_INFO().isSupportOddEvenIn1E())
			{
				if(m_numberOfPds > m_pdsForRaidLevel.getMinPdRaidLevel_1E_RLQ0() )
					addElement(new Byte((byte) 16));
				else if(!m_supportedRaidLevels.contains(new Byte((byte) 1)) && m_numberOfPds >=m_pdsForRaidLevel.getMinPdRaidLevel_1E_RLQ0())
					addElement(new Byte((byte) 1));
			}
		}
	}

	private void fillSupportedRaidLevels()
	{
		// A new list on every call, so levels dropped by a changed drive count do not linger.
		m_supportedRaidLevels = new ArrayList<Byte>();
		if(m_isCacheCade)
		{
			if(m_raidLevelCtrlInfo.getSSCraidLevel_0_unsupported() == 0)
				m_supportedRaidLevels.add(new Byte((byte) 0));
			if(m_raidLevelCtrlInfo.getSSCraidLevel_1() != 0)
			{
				// On CSA adapters, level 1 is kept only when boot volumes on DFF arrays are
				// unsupported or the drive count is even; with support and three drives it is
				// dropped.
				if(m_adapterHelper.isCSA())
				{
					if(!m_adapterHelper.supportBootVolumeOnDFFArray() || (m_numberOfPds%2 == 0))
					{
						m_supportedRaidLevels.add(new Byte((byte) 1));
					}
				}
				else
				{
					m_supportedRaidLevels.add(new Byte((byte) 1));
				}
			}
			if(m_raidLevelCtrlInfo.getSSCraidLevel_1E() != 0)
				m_supportedRaidLevels.add(new Byte((byte) 17));
			if(m_raidLevelCtrlInfo.getSSCraidLevel_5() != 0)
				m_supportedRaidLevels.add(new Byte((byte) 5));
			if(m_raidLevelCtrlInfo.getSSCraidLevel_EC() != 0)
			{
				if(!m_isEVSConfig)
					m_supportedRaidLevels.add(new Byte((byte) 7));
			}
		}
		else
		{
			if(m_raidLevelCtrlInfo.getraidLevel_0() != 0)
				m_supportedRaidLevels.add(new Byte((byte) 0));
			if(m_raidLevelCtrlInfo.getraidLevel_1() != 0)
				m_supportedRaidLevels.add(new Byte((byte) 1));
			// Type 0x02 reads the 1E flag, while other types read the RLQ0 variant for the same
			// level 17.
			if(m_controllerType == 0x02)
			{
				if(m_raidLevelCtrlInfo.getraidLevel_1E() != 0)
					m_supportedRaidLevels.add(new Byte((byte) 17));
			}
			else
			{
				 if(m_raidLevelCtrlInfo.getRaidLevel_1E_RLQ0() != 0)
                 	m_supportedRaidLevels.add(new Byte((byte) 17));
            }
			if(m_raidLevelCtrlInfo.getraidLevel_5() != 0)
				m_supportedRaidLevels.add(new Byte((byte) 5));
			if(m_raidLevelCtrlInfo.getraidLevel_6() != 0)
				m_supportedRaidLevels.add(new Byte((byte) 6));
			// Level 64 is listed only when its unsupported flag is zero and the controller type is
			// 0x01.
			if(m_raidLevelCtrlInfo.getraidLevel_00_unsupported() == 0x00 && m_controllerType == 0x01)
					m_supportedRaidLevels.add(new Byte((byte) 64));
			// 65 is listed when either the RAID 10 flag or the 1E0 RLQ0 flag is set, and that
			// second flag also lists 81.
			if(m_raidLevelCtrlInfo.getraidLevel_10() != 0 || m_raidLevelCtrlInfo.getRaidLevel_1E0_RLQ0() != 0)
				m_supportedRaidLevels.add(new Byte((byte) 65));
			if(m_raidLevelCtrlInfo.getraidLevel_50() != 0)
				m_supportedRaidLevels.add(new Byte((byte) 69));
			if(m_raidLevelCtrlInfo.getraidLevel_60() != 0)
				m_supportedRaidLevels.add(new Byte((byte) 70));
			if(m_raidLevelCtrlInfo.getRaidLevel_1E0_RLQ0() != 0)
				m_supportedRaidLevels.add(new Byte((byte) 81));
		}
	}
	
	/**
	 * Applies the minimum-drive rules for type 0x01 controllers; unsupported levels and levels
	 * without a case add nothing.
	 */
	private void addRaidLevel(byte raidLevel)
	{
		if(m_supportedRaidLevels.contains(new Byte(raidLevel)))
		{
			switch(raidLevel)
			{
				case 0:
					if(m_numberOfPds >= m_pdsForRaidLevel.getMinPdRAIDLevel_0())
						addElement(new Byte(raidLevel));
					break;
				case 1:
					if(m_numberOfPds >= m_pdsForRaidLevel.getMinPdRAIDLevel_1())
						addElement(new Byte(raidLevel));
					break;
				case 5:
					if(m_numberOfPds >= m_pdsForRaidLevel.getMinPdRAIDLevel_5())
						addElement(new Byte(raidLevel));
					break;
				case 6:
					// For OEM type 2561, levels 6 and 70 use fixed minimums of 4 and 8 instead of
					// the controller's values.
					if(VivaldiStartupDialog.OEM_TYPE == 2561)
					{
						if(m_numberOfPds >= 4)
							addElement(new Byte(raidLevel));
					}
					else if(m_numberOfPds >= m_pdsForRaidLevel.getMinPdRaidLevel_6())
						addElement(new Byte(raidLevel));
					break;
				case 64:
					// Needs twice the RAID 0 minimum; for example, a minimum of 1 requires two
					// drives.
					if(VivaldiStartupDialog.OEM_TYPE != 2561 && m_numberOfPds >= 2*m_pdsForRaidLevel.getMinPdRAIDLevel_0())
						addElement(new Byte(raidLevel));
					break;
				// Never adds 17 itself. It adds 1 only when 1 is not supported, so case 1 cannot
				// already have added it. For OEM 2561 it may add 65 at 22 or more drives, and any
				// exception there is printed and ignored.
				case 17:
					if(VivaldiStartupDialog.OEM_TYPE != 2561 )
					{
						if(!m_supportedRaidLevels.contains(new Byte((byte) 1)) && m_numberOfPds >= m_pdsForRaidLevel.getMinPdRaidLevel_1E_RLQ0() )
							addElement(new Byte((byte) 1));
					}
					else
					{
						try
						{
							SASAdapter adapter = (SASAdapter) m_adapterHelper.getDeviceObject();
							if (adapter.getMFCDefaults().gettreatR1EAsR10() == 1 && !m_supportedRaidLevels.contains(new Byte((byte) 65)) && m_numberOfPds >= 22)
								addElement(new Byte((byte) 65));
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
					break;
				case 7:
					// Level 7 is checked against the 1E minimum drive count.
					if(m_numberOfPds >= m_pdsForRaidLevel.getMinPdRAIDLevel_1E() && !m_isEVSConfig)
						addElement(new Byte(raidLevel));
					break;
				case 65:
					if(m_numberOfPds >= m_pdsForRaidLevel.getMinPdRaidLevel_10())
						addElement(new Byte(raidLevel));
					break;
				case 69:
					if(m_numberOfPds >= m_pdsForRaidLevel.getMinPdRaidLevel_50())
						addElement(new Byte(raidLevel));
					break;
				case 70:
					if(VivaldiStartupDialog.OEM_TYPE == 2561)
					{
	                    if(m_numberOfPds >= 8)
            	            addElement(new Byte(raidLevel));
					}
					else if(m_numberOfPds >= m_pdsForRaidLevel.getMinPdRaidLevel_60())
						addElement(new Byte(raidLevel));
					break;
				case 81:
					// Never adds 81; it adds 65 only when 65 is unsupported, so it cannot
					// duplicate the entry from case 65.
					if(!m_supportedRaidLevels.contains(new Byte((byte) 65)) && m_numberOfPds >= m_pdsForRaidLevel.getMinPdRaidLevel_1E0_RLQ0() )
						addElement(new Byte((byte) 65));
					break;
			}
		}
	}
}
