package GUI.venus.configuration.advanced;

/**
 * A virtual drive on a drive group; it adds itself to its group's virtual drives.
 */
public class VirtualDrive
{
	private String m_name = null;
	private long m_size = 0;

	public VirtualDrive(DriveGroup driveGroup, String name, long sizeInBlocks)
	{
		m_name = name;
		m_size = sizeInBlocks;
		driveGroup.getVirtualDrives().add(this);
	}

	public String getName()
	{
		return m_name;
	}

	public long getSize()
	{
		return m_size;
	}
}
