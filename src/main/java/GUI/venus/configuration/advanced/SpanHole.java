package GUI.venus.configuration.advanced;

/**
 * A free-capacity hole on a span, with its size per RAID level in blocks.
 */
public class SpanHole
{
	private Span m_span = null;
	private int m_freeCapacityIndex = 0;
	private long m_sizePerRaidLevel = 0;

	public SpanHole(Span span, int freeCapacityIndex, long sizePerRaidLevel)
	{
		m_span = span;
		m_freeCapacityIndex = freeCapacityIndex;
		m_sizePerRaidLevel = sizePerRaidLevel;
	}

	public Span getSpan()
	{
		return m_span;
	}

	public int getFreeCapacityIndex()
	{
		return m_freeCapacityIndex;
	}

	public long getSizePerRaidLevel()
	{
		return m_sizePerRaidLevel;
	}
}
