/*
 * Builds a plain-text summary of the drive groups the engine reports as newly created. Each group
 * gets a block of label and value lines, separated by runs of tabs and ended by newlines. The
 * block covers name, RAID level, drive and span counts, security method, optional power-save,
 * data-protection and hot-spare lines, capacities, and one name/capacity pair per virtual drive.
 * The adapter helper is taken from the engine at construction and again at the start of every
 * summary. getPowerState turns a group's power-save policy byte into a label using the helper's
 * capability flags.
 */
package GUI.venus.configuration.advanced;

import GUI.VivaldiStartupDialog;

import GUIHelper.AdapterHelper;

import Services.KernelConstants;

import Utils.Resource;

import java.text.MessageFormat;
import java.util.List;

public class AdvanceConfigSummaryGenerator
{
	private static final String TABS_4 = "\t\t\t\t";
	private static final String TABS_3 = "\t\t\t";
	private static final String TABS_2 = "\t\t";
	private static final String NEW_LINE = "\n";

	private AdvanceConfigEngine m_engine = null;
	private AdapterHelper m_adapterHelper = null;
	
	/**
	 * Caches the engine's adapter helper so getPowerState can use it even before a summary has
	 * been built.
	 */
	public AdvanceConfigSummaryGenerator(AdvanceConfigEngine engine)
	{
		m_engine = engine;
		m_adapterHelper = m_engine.getAdapterHelper();
	}
	
	public String getConfigSummaryText()
	{
		StringBuffer summary = new StringBuffer();
		List driveGroupList = m_engine.getNewlyCreatedDriveGroups();
		// Re-reads the helper on every call, so capability checks below use whatever helper the
		// engine holds now rather than the one seen at construction.
		m_adapterHelper = m_engine.getAdapterHelper();
		for (byte dgIndex = 0; dgIndex < driveGroupList.size(); dgIndex++)
		{
			DriveGroup dg = (DriveGroup) driveGroupList.get(dgIndex);
			List vdList = dg.getVirtualDrives();
			short blockSize = dg.getBlockSize();
			// A group with a null or empty virtual-drive list writes nothing here and contributes
			// only the two newlines appended at the end of the loop body.
			if (vdList != null && !vdList.isEmpty())
			{
				summary.append(Resource.getString("SUMMARY_TEXT_DG_NAME","Drive group name:")).append(TABS_3).append(dg.getDriveGroupName()).append(NEW_LINE);
				summary.append(Resource.getString("SUMMARY_TEXT_RAID_LEVEL","RAID level:")).append(TABS_4).append(dg.getRaidLevelString()).append(NEW_LINE);
				// With one span, the drive count of that span is written with no newline; the
				// newline appended after this if/else ends the line in both branches.
				if (dg.getSpanDepth() == 1)
				{
					summary.append(Resource.getString("SUMMARY_NO_OF_DRIVES_USED","Number of drives used:")).append(TABS_3).append(((Span) dg.getSpans().get(0)).getNumberOfDrives());
				}
				else
				{
					// For spanned groups, the first span's drive count is reported as the per-span
					// count. The tab run before it is two tabs when os.name contains "Windows" and
					// three otherwise.
					String os_type = System.getProperty("os.name");
					summary.append(Resource.getString("SUMMARY_NO_OF_DRIVES_PER_SPAN"," Number of drives per span:"));
					if(os_type.contains("Windows"))
						summary.append(TABS_2).append(((Span) dg.getSpans().get(0)).getNumberOfDrives()).append(NEW_LINE);
					else
						summary.append(TABS_3).append(((Span) dg.getSpans().get(0)).getNumberOfDrives()).append(NEW_LINE);
					summary.append(Resource.getString("SUMMARY_NO_OF_SPANS","Number of spans:")).append(TABS_3).append(dg.getSpans().size());
				}
				summary.append(NEW_LINE); 
				summary.append(Resource.getString("SUMMARY_TEXT_DRIVE_SECURITY_METHOD","Drive security method:")).append(TABS_3);
				// 0, 2 and 1 map to no encryption, controller-based and full disk encryption; any
				// other value leaves the label followed only by tabs and the newline.
				byte encrptType = dg.getEncrptionMethod();
				if(encrptType == 0)
					summary.append(Resource.getString("TEXT_NO_ENCRYPTION","No Encryption"));
				else if(encrptType == 2)
					summary.append(Resource.getString("DESC_ENCRYPTION_METHOD_CTRL","Controller-based encryption"));
				else if(encrptType == 1)
					summary.append( Resource.getString("DESC_ENCRYPTION_METHOD_FDE","Full disk encryption"));
				summary.append(NEW_LINE);

				// The power-save line needs both drive support and bit 0x08 of the
				// disablePowerSavings default to be clear; for example 0x04 shows the line, while
				// 0x0C hides it.
				if (m_adapterHelper.isPowerSaveSupportedOnConfiguredDrives() && ((m_adapterHelper.getMFCDefaults().getdisablePowerSavings() & 0x08) != 0x08))
				{
					summary.append(Resource.getString("DS_PS_POLICY_TEXT", "Power Save Policy:")).append(TABS_3);
					summary.append(getPowerState(dg.getPowerSavePolicy()));
					summary.append(NEW_LINE);
				}

				// Tab run after the label is three tabs off Solaris or on Solaris 11, and four on
				// other Solaris releases; the same rule is repeated for the capacity lines.
				if (m_adapterHelper.isPIEnabledOnController() && m_adapterHelper.isPISupported()) 
				{ summary.append(Resource.getString("DATA_PROTECTION_TEXT","Data Protection:")); if(!VivaldiStartupDialog.isSolaris){summary.append(TABS_3);} else { if (m_adapterHelper.isSolaris11()) {summary.append(TABS_3);}else{summary.append(TABS_4);}}
				summary.append(dg.isPIEnabled()	? Resource.getString("ENABLED", "Enabled") : Resource.getString("DISABLED", "Disabled"));
				summary.append(NEW_LINE);
				}

				// The hot-spare line is omitted on SWR controllers and for RAID level values 0x00
				// and 0x40.
				if (!(m_adapterHelper.isSWRController()) && (dg.getRaidLevel() != 0x00) && (dg.getRaidLevel() != 0x40))
				{
					summary.append(Resource.getString("SUMMARY_TEXT_HOT_SPARE","Hot spare")).append(TABS_4);
					List spanList = dg.getSpans();
					boolean isHotspareAssigned = false;
					// Stops at the first span with a hot spare assigned; "Yes" means at least one
					// span has one.
					for (int spanIndex = 0; spanIndex < spanList.size(); spanIndex++)					
						if (((Span) spanList.get(spanIndex)).isHotSpareAssigned())
						{  
							isHotspareAssigned = true;
							break;
						}
					summary.append(isHotspareAssigned ? Resource.getString("SUMMARY_TEXT_HSP_YES","Yes") : Resource.getString("SUMMARY_TEXT_HSP_NO","No"));
					summary.append(NEW_LINE);
				}
				
				summary.append(Resource.getString("SUMMARY_TEXT_TOTAL_CAPACITY","Total capacity:"));
				if(!VivaldiStartupDialog.isSolaris)
				{summary.append(TABS_4);}
				else
				{
	                            if (m_adapterHelper.isSolaris11()){summary.append(TABS_3);}else{summary.append(TABS_4);}
				}				
				// Block counts are converted to a display size using the group's block size read
				// at the top of the loop.
				summary.append(KernelConstants.getConvertedSize(dg.getTotalCapacityInBlocks(), blockSize)).append(NEW_LINE);
				
				// Free capacity is listed only when isNotExceedingMinimumBlockSize returns false
				// for the free block count.
				if(!dg.isNotExceedingMinimumBlockSize(dg.getFreeSizeInBlocks()))
				{
					summary.append(Resource.getString("SUMMARY_TEXT_FREE_CAPACITY","Free capacity:"));
					if(!VivaldiStartupDialog.isSolaris)
					{summary.append(TABS_4);}
					else
					{
                        if (m_adapterHelper.isSolaris11()){summary.append(TABS_3);}else{summary.append(TABS_4);}
					}				
					summary.append(KernelConstants.getConvertedSize(dg.getFreeSizeInBlocks(), blockSize)).append(NEW_LINE);
				}
				for (byte vdIndex = 0; vdIndex < vdList.size(); vdIndex++)
				{
					summary.append(NEW_LINE);
					VirtualDrive vd = (VirtualDrive) vdList.get(vdIndex);
					// Virtual drives are numbered from one, so index 0 prints as "Virtual drive 1
					// name:".
					summary.append(MessageFormat.format(Resource.getString("SUMMARY_TEXT_VD_NAME","Virtual drive {0} name:"), vdIndex + 1)).append(TABS_3).append( vd.getName());
					summary.append(NEW_LINE);
					// No newline after the capacity; the next drive's leading newline, or the two
					// newlines after the loop, ends it.
					summary.append(Resource.getString("SUMMARY_TEXT_CAPACITY","Capacity:")).append(TABS_4).append(KernelConstants.getConvertedSize(vd.getSize(), blockSize));
				}  
				
			}
			summary.append(NEW_LINE);
			summary.append(NEW_LINE);
		}
		return summary.toString();
	}	

    /**
     * Maps a power-save policy byte to a label. The table used depends on whether the adapter
     * supports max power saving with cache.
     */
    public String getPowerState(byte powerSavePolicy)
    {
		if(m_adapterHelper.isSupportPSMaxWithCache())
		{
			// In this table, 6 means "Max without Cache", while 5 has no case and falls to "No
			// power saving".
			switch(powerSavePolicy)
			{
				case 1:
					return Resource.getString("DS_AUTO","Auto");
				case 2:
					return Resource.getString("DS_MAX","Max");
				case -2:
					return Resource.getString("DS_NONE","None");
				case 0:
					return Resource.getString("DS_CTRL_DEF_TEXT","Controller Defined");
				case 6:
					return Resource.getString("DS_MAX_NO_CACHE", "Max without Cache");
				default:
					return Resource.getString("TOOLTIP_POWER_SAVINGS_LEVEL_NONE","No power saving");
			}
		}
		// Without that support, 5 reads as Auto and 6 as Max. As in the first table, -2 is None, 0
		// is Controller Defined, and any other value is "No power saving".
		switch(powerSavePolicy)
		{
			case 1:
			case 5:
				return Resource.getString("DS_AUTO","Auto");
			case 2:
			case 6:
				return Resource.getString("DS_MAX","Max");
			case -2:
				return Resource.getString("DS_NONE","None");
			case 0:
				return Resource.getString("DS_CTRL_DEF_TEXT","Controller Defined");
			default:
				return Resource.getString("TOOLTIP_POWER_SAVINGS_LEVEL_NONE","No power saving");
		}
    }
}
