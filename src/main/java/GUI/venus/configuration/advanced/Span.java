package GUI.venus.configuration.advanced;

/**
 * One span of a drive group; it adds itself to its group's spans.
 */
public class Span
{
	private DriveGroup m_driveGroup = null;
	private int m_numberOfDrives = 0;
	private boolean m_isHotSpareAssigned = false;

	public Span(DriveGroup driveGroup, int numberOfDrives, boolean isHotSpareAssigned)
	{
		m_driveGroup = driveGroup;
		m_numberOfDrives = numberOfDrives;
		m_isHotSpareAssigned = isHotSpareAssigned;
		m_driveGroup.getSpans().add(this);
	}

	public DriveGroup getDriveGroup()
	{
		return m_driveGroup;
	}

	public int getNumberOfDrives()
	{
		return m_numberOfDrives;
	}

	public boolean isHotSpareAssigned()
	{
		return m_isHotSpareAssigned;
	}
}
