package GUI.venus.configuration.advanced;

import java.util.ArrayList;
import java.util.List;

/**
 * A drive group of the advanced configuration flow: its spans, its virtual drives and the choices
 * that the flow makes for it. Sizes are in blocks of the group's block size.
 */
public class DriveGroup
{
	// The smallest virtual drive, in bytes.
	private static final long MINIMUM_VD_SIZE = 1024 * 1024;

	private int m_driveGroupId = 0;
	private String m_driveGroupName = null;
	private byte m_raidLevel = 0;
	private short m_blockSize = 0;
	private long m_totalCapacityInBlocks = 0;
	private List m_spans = new ArrayList();
	private List m_virtualDrives = new ArrayList();
	// 0 none, 1 full disk, 2 controller-based.
	private byte m_encrptionMethod = 0;
	private byte m_powerSavePolicy = 0;
	private boolean m_isPIEnabled = false;
	private boolean m_isSpan = false;

	public DriveGroup(int driveGroupId, String driveGroupName, byte raidLevel, short blockSize, long totalCapacityInBlocks)
	{
		m_driveGroupId = driveGroupId;
		m_driveGroupName = driveGroupName;
		m_raidLevel = raidLevel;
		m_blockSize = blockSize;
		m_totalCapacityInBlocks = totalCapacityInBlocks;
	}

	public int getDriveGroupId()
	{
		return m_driveGroupId;
	}

	public String getDriveGroupName()
	{
		return m_driveGroupName;
	}

	public byte getRaidLevel()
	{
		return m_raidLevel;
	}

	public short getBlockSize()
	{
		return m_blockSize;
	}

	public long getTotalCapacityInBlocks()
	{
		return m_totalCapacityInBlocks;
	}

	public List getSpans()
	{
		return m_spans;
	}

	public List getVirtualDrives()
	{
		return m_virtualDrives;
	}

	public int getSpanDepth()
	{
		return m_spans.size();
	}

	public byte getEncrptionMethod()
	{
		return m_encrptionMethod;
	}

	public void setEncrptionMethod(byte encrptionMethod)
	{
		m_encrptionMethod = encrptionMethod;
	}

	public byte getPowerSavePolicy()
	{
		return m_powerSavePolicy;
	}

	public void setPowerSavePolicy(byte powerSavePolicy)
	{
		m_powerSavePolicy = powerSavePolicy;
	}

	public boolean isPIEnabled()
	{
		return m_isPIEnabled;
	}

	public void setPIEnabled(boolean isPIEnabled)
	{
		m_isPIEnabled = isPIEnabled;
	}

	public void setisSpan(boolean isSpan)
	{
		m_isSpan = isSpan;
	}

	/**
	 * The total capacity less the sizes of the group's virtual drives.
	 */
	public long getFreeSizeInBlocks()
	{
		long free = m_totalCapacityInBlocks;
		for (int vdIndex = 0; vdIndex < m_virtualDrives.size(); vdIndex++)
			free -= ((VirtualDrive) m_virtualDrives.get(vdIndex)).getSize();
		return free;
	}

	/**
	 * True when the blocks come to no more than the smallest virtual drive.
	 */
	public boolean isNotExceedingMinimumBlockSize(long blocks)
	{
		return blocks * m_blockSize <= MINIMUM_VD_SIZE;
	}

	public String getRaidLevelString()
	{
		switch (m_raidLevel)
		{
			case 17:
				return "RAID 1E";
			case 16:
			case 65:
				return "RAID 10";
			case 64:
				return "RAID 00";
			case 69:
				return "RAID 50";
			case 70:
				return "RAID 60";
			case 81:
				return "RAID 1E0";
			default:
				return "RAID " + m_raidLevel;
		}
	}
}
