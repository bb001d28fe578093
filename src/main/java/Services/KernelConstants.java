package Services;

/**
 * Size conversions for display.
 */
public class KernelConstants
{
	private static final String[] UNITS = { "B", "KB", "MB", "GB", "TB", "PB" };

	/**
	 * Shows blocks of blockSize bytes in the largest unit that keeps the value at least 1, with
	 * three decimals.
	 */
	public static String getConvertedSize(long blocks, short blockSize)
	{
		double size = (double) blocks * blockSize;
		int unit = 0;
		while (size >= 1024 && unit < UNITS.length - 1)
		{
			size /= 1024;
			unit++;
		}
		return String.format("%.3f %s", size, UNITS[unit]);
	}
}
