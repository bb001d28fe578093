/*
 * Looks up display labels in the Utils.Labels bundle, loaded once when the class is initialized.
 */
package Utils;

import java.util.ResourceBundle;

/**
 * Display labels from the Utils.Labels bundle.
 */
public class Resource
{
	private static final ResourceBundle m_bundle = ResourceBundle.getBundle("Utils.Labels");

	public static String getString(String key)
	{
		return m_bundle.getString(key);
	}

	/**
	 * Gives the fallback for a key the bundle lacks, where the one-argument form would throw
	 * MissingResourceException.
	 */
	public static String getString(String key, String fallback)
	{
		return m_bundle.containsKey(key) ? m_bundle.getString(key) : fallback;
	}
}
