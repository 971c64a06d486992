/*
 * Describes the application's version as major, minor and patch numbers and renders them in three
 * string forms: prefixed with "v", dotted, or as a compact numeric code.
 */
package net.syrador;

import java.text.MessageFormat;

public enum Version
{
	EFAKTUR(8L,0L,4L);
	
	private long mayor;
	private long minor;
	private long patch;
	
	Version(long mayor, long minor, long patch)
	{
		this.mayor = mayor;
		this.minor = minor;
		this.patch = patch;
	}
	
	public String getVersion()
	{
		return MessageFormat.format("v{0}.{1}.{2}", mayor, minor, patch );
	}
	
	public String getVersionNumber()
	{
		return MessageFormat.format("{0}.{1}.{2}", mayor, minor, patch );
	}
	
	public String getVersionCode()
	{
		// Minor and patch are padded to two digits and major is not, so EFAKTUR (8, 0, 4) yields
		// "80004".
		return MessageFormat.format("{0}{1}{2}", mayor, String.format("%02d", minor), String.format("%02d", patch) );
	}
}
