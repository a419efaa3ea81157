package hob.comm;

import java.io.File;

/**
 * Stand-in for the maker's Windows native library: GetUserPath(26) gives the per-user
 * application-data folder (APPDATA on Windows, else XDG_CONFIG_HOME or ~/.config).
 */
public class Hobjni {
	private String szUserHome;

	public Hobjni(String szUserHome) {
		this.szUserHome = szUserHome;
	}

	public String GetUserPath(int nFolderId) {
		if (nFolderId != 26)
			return "";
		String szPath = System.getenv("APPDATA");
		if (szPath == null)
			szPath = System.getenv("XDG_CONFIG_HOME");
		if (szPath == null)
			szPath = szUserHome + File.separator + ".config";
		return szPath;
	}
}
