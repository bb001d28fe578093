package GUI;

/**
 * Start-up settings that the configuration models read.
 */
public class VivaldiStartupDialog
{
	public static boolean isSolaris = "SunOS".equals(System.getProperty("os.name"));
	// 0 unless the program that starts sets it.
	public static int OEM_TYPE = 0;
}
