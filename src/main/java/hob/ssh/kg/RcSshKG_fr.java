/*
 * Supplies a fixed table of user-interface texts for an SSH key wizard by handing every text to
 * put under a key. Apart from one named help-path entry, each key is a single character, and the
 * keys are grouped in ranges by task: wizard pages, key-generation progress, summaries, dialog
 * titles, and per-task error messages. Many messages are split across consecutive keys. Their
 * fragments, such as a word with a leading space or a lone period, read as one sentence only when
 * joined around an inserted value like a file name or an error number. No entry depends on
 * another, and the method does nothing besides calling put.
 */
package hob.ssh.kg;

import hob.tools.HashtableResourceBundle;

/**
 * The _fr suffix follows the Java resource-bundle naming pattern for a French locale variant of a
 * base bundle name. The pairs themselves come from the put calls in getContents, using the base
 * class HashtableResourceBundle.
 */
public class RcSshKG_fr extends HashtableResourceBundle
{
  /**
   * Being protected and final, this method can be called by subclasses and package code but not
   * overridden. It returns nothing, so its whole effect is the set of key and text pairs passed to
   * put.
   */
  protected final void getContents()
  {
    put /**/ ("\u2000", "Continuer");
    put /**/ ("\u2001", "Terminer");

    // These keys hold the same pair of button meanings as the two above, but under different keys,
    // so a caller must use the key it was written against.
    put /**/ ("\u2002", "Continue");
    put /**/ ("\u2003", "Exit");
    // Window and wizard titles. The first value contains two spaces on each side of the dash, and
    // those spaces are part of the stored text.
    put /**/ ("\u2010", "HOBLink SSH  -  SSH Key Generator");
    put /**/ ("\u2012", "SSH Key Wizard");
    put /**/ ("\u2020", "HOBLink SSH - SSH Key Wizard");
    // The task-list heading is followed by bullet lines. Each bullet carries its own leading dash
    // and space, so the display code does not add any bullet marks.
    put /**/ ("\u2022", "Tasks:");
    put /**/ ("\u2023", "Aufgabe erfolgreich beendet.");
    put /**/ ("\u2025", "- Generating so-called key files for SSH");
    put /**/ ("\u2026", "- password change of SSH key files");
    put /**/ ("\u2027", "- exporting the public key from a private key file");
    // These and the next few keys are Unicode line-separator, paragraph-separator and
    // bidirectional formatting characters. Keep them as escapes when editing, because literal
    // copies would be invisible or would reshape the surrounding text.
    put /**/ ("\u2028", "- exporting the public key of certificates stored in external certificate stores");
    put /**/ ("\u2029", "- exporting the public part of a certificate stored in external certificate stores.");
    put /**/ ("\u202a", "");
    put /**/ ("\u202b", "");
    put /**/ ("\u202c", "");
    // Navigation and dialog buttons. Exit appears both here and under an earlier key, so changing
    // the wording in one place leaves the other unchanged.
    put /**/ ("\u2031", "<< Previous");
    put /**/ ("\u2032", "Next >>");
    put /**/ ("\u2033", "Fertigstellen");
    put /**/ ("\u2034", "Restart");
    put /**/ ("\u2035", "Annuler");
    put /**/ ("\u2036", "Exit");
    put /**/ ("\u2037", "Aide");

    // The trailing spaces are part of each value and are returned with it. Trimming them changes
    // the text that callers receive.
    put /**/ ("\u203a", "Aide         ");
    put /**/ ("\u203b", "About...     ");

    // Each option label starts with a single space that is stored as part of the text. The first
    // line is the prompt placed above these options.
    put /**/ ("\u2040", "Select now as hard as you can:");
    put /**/ ("\u2041", " Create new key pair files");
    put /**/ ("\u2042", " Change password of private key file");
    put /**/ ("\u2043", " Export public key file from priv. key file");
    put /**/ ("\u2044", " Export public key file from external store cert.");
    put /**/ ("\u2045", " SHA1-Referenz einer 'public key'-Datei ermitteln");
    put /**/ ("\u2046", " Export public certificate from external store cert.");

    // Result page of the fingerprint task. Two labels introduce the same SHA1 fingerprint in
    // hexadecimal and in bubblebabble form, and a further entry covers the case where no result is
    // available.
    put /**/ ("\u2050", "Task successfully finished.");
    put /**/ ("\u2051", "Hexadecimal formatted SHA1 fingerprint of the public key:");
    put /**/ ("\u2052", "Bubblebabble formatted SHA1 fingerprint of the public key:");
    put /**/ ("\u2053", "no result available");
    put /**/ ("\u2054", "Schaltfläche \"Neu\" führt Sie zurück in den Startdialog des SSH-Key-Assistenten.");

    // File-chooser texts. Two notes end mid-sentence: the plural form (key 206b) and the singular
    // form (key 206c) each read as complete only when followed by one of the two directory lines
    // (keys 206d or 206e).
    put /**/ ("\u2060", "Save");
    put /**/ ("\u2061", "Open");
    put /**/ ("\u2066", "Name and path of the 'private key' file to be saved:");
    put /**/ ("\u2067", "Name and path of the 'public key' file to be saved:");
    put /**/ ("\u2068", "Name and path of the 'private key' file to be opened:");
    put /**/ ("\u2069", "Name and path of the 'public key' file to be opened:");
    put /**/ ("\u206a", " ... ");
    put /**/ ("\u206b", "Die Eingabefelder sind mit den Default-Dateinamen im");
    put /**/ ("\u206c", "Das Eingabefeld ist mit dem Default-Dateinamen im");
    put /**/ ("\u206d", "Konfigurationsdatenverzeichnis von HOBLink-JTerm vorbesetzt.");
    put /**/ ("\u206e", "Konfigurationsdatenverzeichnis von HOBLink-TE vorbesetzt.");
    put /**/ ("\u2070", "Enter the password for the file to open:");
    put /**/ ("\u2071", "The selected file needs no password to be opened.");

    // The prompt and its hint describe the accepted host form, [user@]hostname, or an empty field.
    // The hostname error groups further down word the rules for the @ character.
    put /**/ ("\u2078", "Geben Sie den Host-Namen der SSH-Verbindung an: ");
    put /**/ ("\u2079", "Der Host-Name muss das Format \"[user@]hostname\" haben oder kann leer bleiben.");
    put /**/ ("\u207a", "");
    // Two pairs of algorithm labels, each label padded with a space on both sides. The second pair
    // repeats the SSH names without the version suffix.
    put /**/ ("\u2080", "Wählen Sie den Public Algorithm für die Erzeugung des Schlüsselpaars: ");
    put /**/ ("\u2081", " SSH-RSA (V2 RSA) ");
    put /**/ ("\u2082", " SSH-DSS (V2 DSA) ");
    put /**/ ("\u2083", " SSH-RSA ");
    put /**/ ("\u2084", " SSH-DSS ");
    put /**/ ("\u2085", "Geben Sie die geforderte Schlüssellänge an: ");
    // Size limits appear here only as text: RSA from 472 to 2048 in steps of one, and DSA from 512
    // to 1024 in steps of 64. The DSA wording allows (1024-512)/64+1 = 9 sizes, namely 512, 576
    // and so on up to 1024.
    put /**/ ("\u2086", "Die Schlüssellänge kann für RSA und SSH-RSA zwischen 472 ... 2048 in Einer-Schritten");
    put /**/ ("\u2087", "und für DSA und SSH-DSS zwischen 512 ... 1024 in 64er-Schritten variiert werden.");
    put /**/ ("\u2088", "");
    // Labels for setting a password twice. The note after them states that leaving both fields
    // empty gives a private key file with no password.
    put /**/ ("\u208c", "Vergeben Sie ein Passwort für den privaten key file:");
    put /**/ ("\u208d", "R\u00c9p\u00c9tez mot de passe:");
    put /**/ ("\u208e", "Wenn beide Felder leer bleiben, hat der private key file kein Passwort.");
    // Fragments built around the key size. For example, the RSA prefix, then 2048, then " bits) ",
    // then "will be generated in the next step. " joins to "The internal RSA key parameters (2048
    // bits) will be generated in the next step. "
    put /**/ ("\u2090", "The internal RSA key parameters (");
    put /**/ ("\u2091", "The internal DSA key parameters (");
    put /**/ ("\u2092", "will be generated in the next step. ");
    put /**/ ("\u2093", " bits) ");
    put /**/ ("\u2094", "This may take time.");
    put /**/ ("\u2095", "Prime number generation not yet started.");
    // Progress states for the two primes. They cover neither prime started, either prime being
    // generated first, one found while generating the other, and both found.
    put /**/ ("\u2096", "Generating prime p.");
    put /**/ ("\u2097", "Generating prime q.");
    put /**/ ("\u2098", "Prime p found, generating prime q.");
    put /**/ ("\u2099", "Prime q found, generating prime p.");
    put /**/ ("\u209a", "Prime p and q found.");
    // Time fragments come in singular and plural, each starting with a space. For example, 1 + "
    // minute" + 5 + " seconds" reads "1 minute5 seconds" unless the caller inserts its own
    // separator between the parts.
    put /**/ ("\u209b", "Elapsed time:  ");
    put /**/ ("\u209c", "Process successfully finished in ");
    put /**/ ("\u209d", " minute");
    put /**/ ("\u209e", " minutes");
    put /**/ ("\u209f", " second");
    put /**/ ("\u20a0", " seconds");

    // Summary labels for new key pair creation. The field labels end with two spaces so that a
    // value can follow directly, for example "Key size:  " + 1024 + " bits".
    put /**/ ("\u20a4", "New 'key pair' files creation:");
    put /**/ ("\u20a5", "Output of the 'private key' file:");
    put /**/ ("\u20a6", "Output of the 'public key' file:");
    put /**/ ("\u20a7", "Host name:  ");
    put /**/ ("\u20a8", "not specified");
    put /**/ ("\u20a9", "Password present:  ");
    put /**/ ("\u20aa", "yes");
    put /**/ ("\u20ab", "no");
    put /**/ ("\u20ac", "Public algorithm:  ");
    put /**/ ("\u20ad", "Key size:  ");
    put /**/ ("\u20ae", " bits");
    put /**/ ("\u20af", "Created 'key' files successfully saved.");

    // Summary for the password change task. Two labels report whether an old password and a new
    // one are present, and two outcome lines report that the file was left unchanged.
    put /**/ ("\u20b0", "Selected file: ");
    put /**/ ("\u20b3", "Passwort-Änderung einer 'private-key'-Datei:");
    put /**/ ("\u20b4", "Ausgewählte Datei:");
    put /**/ ("\u20b5", "Altes Passwort vorhanden:  ");
    put /**/ ("\u20b6", "Neues Passwort vorhanden:  ");
    put /**/ ("\u20b7", "Changed 'private key' file successfully saved.");
    put /**/ ("\u20b8", "Keine Änderung des Passwort-Status, Datei nicht verändert.");
    put /**/ ("\u20b9", "Neues Passwort identisch mit altem, Datei nicht verändert.");

    // Summary for exporting a public key from a private key file. The source and destination
    // labels end with a space so that a file path can be appended.
    put /**/ ("\u20c0", "Export the 'public key' file from the private key file:");
    put /**/ ("\u20c1", "Source 'private key' file: ");
    put /**/ ("\u20c2", "Destination 'public key' file: ");
    put /**/ ("\u20c3", "'Public-key'-file successfully exported and saved.");

    // Certificate search criteria: one algorithm choice and key-usage choices, each label padded
    // with spaces. The two lines that follow form a single sentence split across two keys.
    put /**/ ("\u20d0", "Select the search criteria for certificates in the external store.");
    put /**/ ("\u20d1", "Select the type of \"public algorithm\":");
    put /**/ ("\u20d2", " RSA ");
    put /**/ ("\u20d3", " DSA ");
    put /**/ ("\u20d4", "Select the \"key usage\" set in the certificates extension (if available):");
    put /**/ ("\u20d5", " Digital Signature ");
    put /**/ ("\u20d6", " Key Encipherment ");
    put /**/ ("\u20e0", "Im nächsten Schritt werden Zertifikate im externen ");
    put /**/ ("\u20e1", "Zertifikat-Speicher mit folgenden Eigenschaften gesucht:");
    put /**/ ("\u20e2", "Public Algorithm:  ");
    put /**/ ("\u20e3", "Key Usage in the Extensions:  ");
    put /**/ ("\u20e4", "none selected");
    put /**/ ("\u20e5", "Wählen Sie im angezeigten Dialog das gewünschte Zertifikat.");
    put /**/ ("\u20e6", "Passendes Zertifikat wurde gefunden.");
    put /**/ ("\u20e7", " Zertifikatauswahl anzeigen ");

    // Summary for exporting from a certificate. Three validity states describe a certificate that
    // is not yet valid, valid, or already invalid, and the separate "  (UTC time)" suffix is meant
    // to follow a printed time.
    put /**/ ("\u20e8", "Export the 'public key' file from a certificate:");
    put /**/ ("\u20e9", "Ausgabeziel der 'public-key'-Datei: ");
    put /**/ ("\u20ea", "Public Algorithm:  ");
    put /**/ ("\u20eb", "Key size:  ");
    put /**/ ("\u20ec", " bits");
    put /**/ ("\u20ed", "Certificate validity:  ");
    put /**/ ("\u20ee", "certificate becomes valid");
    put /**/ ("\u20ef", "certificate is valid");
    put /**/ ("\u20f0", "certificate already invalid");
    put /**/ ("\u20f1", "  (UTC time)");
    put /**/ ("\u20f2", "Serial number of certificate:  ");
    put /**/ ("\u20f3", "not found");
    put /**/ ("\u20f4", "Certificate information on subject: ");
    put /**/ ("\u20f5", "Certificate information on issuer: ");
    put /**/ ("\u20f6", "'Public-key'-Datei erfolgreich exportiert und gespeichert.");

    // Labels for the fingerprint task. The last entry is a notice that a function will come in a
    // later version.
    put /**/ ("\u2110", "Retrieve relevant information from 'public key' file:");
    put /**/ ("\u2111", "Source 'public key' file: ");
    put /**/ ("\u2112", "Verification data for 'public key' file.");
    put /**/ ("\u2140", "This function will be available in a next version.");

    // Dialog titles for an about box, a hint, a plain message, a warning and an error, followed by
    // the quit confirmation question.
    put /**/ ("\u3000", "Über SSH Key-Assistent");
    put /**/ ("\u3001", "SSH Key-Assistent - Hinweis");
    put /**/ ("\u3002", "SSH Key-Assistent");
    put /**/ ("\u3003", "SSH Key-Assistent - Warnung");
    put /**/ ("\u3004", "SSH Key-Assistent - Fehlermeldung");
    put /**/ ("\u3006", "Wollen Sie wirklich beenden ?");

    // A generic internal error title. The next three keys form one sentence across three lines,
    // and the last adds that further examination is needed.
    put /**/ ("\u300c", "Internal error.");
    put /**/ ("\u300d", "There has been found either no");
    put /**/ ("\u300e", "selection how to continue or the");
    put /**/ ("\u300f", "dialog is displayed erroneous.");
    put /**/ ("\u3010", "This problem can not be solved without further examination.");

    // Key-size input errors under one title. Each out-of-range case uses three keys: a shared
    // opening, an algorithm-specific middle and a minimum or maximum ending. The text "The key
    // size for the selected" is repeated under four separate keys.
    put /**/ ("\u3013", "Create New Key Pair - parameter input error.");
    put /**/ ("\u3014", "The text in the input field is not a number,");
    put /**/ ("\u3015", "the key size will be set to the default value.");
    put /**/ ("\u3016", "The key size for the selected");
    put /**/ ("\u3017", "public algorithm RSA is too small.");
    put /**/ ("\u3018", "It will be set to the minimum value.");
    put /**/ ("\u3019", "The key size for the selected");
    put /**/ ("\u301a", "public algorithm RSA is too large.");
    put /**/ ("\u301b", "It will be set to the maximum value.");
    put /**/ ("\u301c", "The key size for the selected");
    put /**/ ("\u301d", "public algorithm DSA is too small.");
    put /**/ ("\u301e", "It will be set to the minimum value.");
    put /**/ ("\u3021", "The key size for the selected");
    put /**/ ("\u3022", "public algorithm DSA is too large.");
    put /**/ ("\u3023", "It will be set to the maximum value.");
    put /**/ ("\u3025", "The key size is not usable for DSA algorithms.");
    // The adjusted size is inserted between this fragment and the lone period: "The key size will
    // be set to the value " + 576 + "." reads "The key size will be set to the value 576."
    put /**/ ("\u3026", "The key size will be set to the value ");
    put /**/ ("\u3027", ".");
    put /**/ ("\u3028", "Do you want to accept the new key size ?");

    // Hostname errors for the key-creation task. The same sentences appear again under their own
    // keys for the two export tasks, so a wording change must be repeated in all three groups.
    put /**/ ("\u3029", "Create New Key Pair - hostname input error.");
    put /**/ ("\u302a", "The hostname must have only one '@' in its name.");
    put /**/ ("\u302c", "The hostname component");
    put /**/ ("\u302d", "following the '@' is missing.");
    put /**/ ("\u3031", "The hostname must not start with a '@'.");
    put /**/ ("\u3032", "Prepend a username to the hostname or");
    put /**/ ("\u3033", "write only the hostname to the input field.");

    // Password input errors. The stated minimum of four characters is text only; the same messages
    // reappear for the password change task under separate keys.
    put /**/ ("\u3034", "Create New Key Pair - password input error.");
    put /**/ ("\u3035", "The password fields do not contain");
    put /**/ ("\u3036", "equal passwords or one field is empty.");
    put /**/ ("\u3038", "The passwords are not equal.");
    put /**/ ("\u303a", "The password length is too short.");
    put /**/ ("\u303b", "The minimum length must be 4 characters.");

    // The same title is stored under two keys, one paired with the private key message and one
    // with the public key message.
    put /**/ ("\u3040", "Create New Key Pair - filename input error.");
    put /**/ ("\u3041", "No private key file specified where to write to.");
    put /**/ ("\u3042", "Create New Key Pair - filename input error.");
    put /**/ ("\u3043", "No public key file specified where to write to.");

    // Each message ends with a colon, then the caller's file name is inserted, then a key holding
    // only a period closes the sentence, for example "The private key file already exists:" + name
    // + ".".
    put /**/ ("\u3044", "The private key file already exists:");
    put /**/ ("\u3045", ".");
    put /**/ ("\u3046", "Do you want to overwrite this file ?");
    put /**/ ("\u3047", "File specification error.");
    put /**/ ("\u3048", "The private key file is a directory.");
    put /**/ ("\u3049", "Specify a path plus a valid filename.");
    put /**/ ("\u304a", "The private key file path does not exist:");
    put /**/ ("\u304b", ".");
    put /**/ ("\u304c", "Do you want to create it ?");
    // A four-line explanation for a path that exists but may end in a file rather than a
    // directory. The public key version below says the same in three lines.
    put /**/ ("\u3050", "The path for the specified private key file");
    put /**/ ("\u3051", "exists, but could not be verified to be built");
    put /**/ ("\u3052", "from directories exclusively; maybe the last");
    put /**/ ("\u3053", "directory subpath is a file.");
    put /**/ ("\u3054", "Create New Keypair - file save error.");
    put /**/ ("\u3055", "Exception occurred when checking private key file:");
    put /**/ ("\u3056", ".");
    put /**/ ("\u3058", "The public key file already exists:");
    put /**/ ("\u3059", ".");
    put /**/ ("\u305a", "Do you want to overwrite this file ?");
    put /**/ ("\u305b", "File specification error.");
    put /**/ ("\u305c", "The public key file is a directory.");
    put /**/ ("\u305d", "Specify a path plus a valid filename.");
    put /**/ ("\u3060", "The public key file path does not exist:");
    put /**/ ("\u3061", ".");
    put /**/ ("\u3062", "Do you want to create it ?");
    put /**/ ("\u3063", "Path for specified public key file");
    put /**/ ("\u3064", "exists, but does not only contain folders.");
    put /**/ ("\u3065", "Maybe the last folder is a file.");
    put /**/ ("\u3067", "Create New Keypair - file save error.");
    put /**/ ("\u3068", "Exception occurred when checking public key file:");
    put /**/ ("\u3069", ".");

    // Rename notices. The new name goes between the "changed to" line and its lone period; the
    // next three lines warn about a name that breaks the default naming conventions.
    put /**/ ("\u306b", "Filename specification error.");
    put /**/ ("\u306c", "The private key file name has been changed to");
    put /**/ ("\u306d", ".");
    put /**/ ("\u3070", "The private key file name");
    put /**/ ("\u3071", "does not comply with the default naming conventions.");
    put /**/ ("\u3072", "It may be necessary to rename it.");
    put /**/ ("\u3073", "Filename specification error.");
    put /**/ ("\u3074", "The public key file name has been changed to");
    put /**/ ("\u3075", ".");
    put /**/ ("\u3076", "The public key file name");
    put /**/ ("\u3077", "does not comply with the default naming conventions.");
    put /**/ ("\u3078", "It may be necessary to rename it.");

    // The numeric code is inserted between "returned the error " and the lone period, and the
    // final line states that no keys were generated.
    put /**/ ("\u3080", "The key parameter generation");
    put /**/ ("\u3081", "returned the error ");
    put /**/ ("\u3082", ".");
    put /**/ ("\u3083", "No keys were generated.");

    // Internal error fragments for key creation. For example, "Error " + 5 + " with sub-error " +
    // 2 + " was returned." reads "Error 5 with sub-error 2 was returned."
    put /**/ ("\u3090", "Create New Key Pair - Internal error.");
    put /**/ ("\u3093", "Erroneous input passed to method doNewKeyPairCreation.");
    put /**/ ("\u3094", "Error ");
    put /**/ ("\u3095", " was returned.");
    put /**/ ("\u3098", "The method hsshkey.SavePrivKey returned error ");
    put /**/ ("\u3099", ".");
    put /**/ ("\u309a", "Additional error number ");
    put /**/ ("\u309b", " was returned.");
    put /**/ ("\u30a0", "There was an error while creating the public key.");
    put /**/ ("\u30a1", "Error ");
    put /**/ ("\u30a2", " with sub-error ");
    put /**/ ("\u30a3", " was returned.");

    put /**/ ("\u30a6", "There was an error while saving the public key to a file.");
    put /**/ ("\u30a7", "Error ");
    put /**/ ("\u30a8", " with sub-error ");
    put /**/ ("\u30a9", " was returned.");
    // A two-line message whose number is placed after the second line's trailing "Error ",
    // followed by " was returned.".
    put /**/ ("\u30b0", "There was an error while saving additional data");
    put /**/ ("\u30b1", "to the public key file. Error ");
    put /**/ ("\u30b2", " was returned.");

    put /**/ ("\u30b8", "The fingerprint generation returned error ");
    put /**/ ("\u30b9", ".");
    put /**/ ("\u30ba", "Additional error number ");
    put /**/ ("\u30bb", " was returned.");

    // File open errors for the password change task. File names go between each colon-ended line
    // and the lone period key that follows it.
    put /**/ ("\u3100", "Change Password - file open error.");
    put /**/ ("\u3101", "No file specified to be opened.");
    put /**/ ("\u3102", "Specified file to be opened does not exist:");
    put /**/ ("\u3103", ".");
    put /**/ ("\u3104", "Specified private key file to be opened is a directory:");
    put /**/ ("\u3105", ".");
    put /**/ ("\u3106", "Exception occurred when checking private key file to be opened:");
    put /**/ ("\u3107", ".");

    // Errors from opening a private key file. Two-line messages end either with a file detail
    // before a period or with an error number before " was returned.".
    put /**/ ("\u3110", "Change Password - file open password error.");
    put /**/ ("\u3111", "Wrong password specified to open the private key file.");
    put /**/ ("\u3112", "Internal string handling problems opening the private");
    put /**/ ("\u3113", "key file (filename or password may be erroneous):");
    put /**/ ("\u3114", ".");
    put /**/ ("\u3115", "Internal processing error in LoadPrivKey when opening");
    put /**/ ("\u3116", "the private key file. Error ");
    put /**/ ("\u3117", " was returned.");

    // New password errors for the change task. The texts match the key-creation password group but
    // use their own keys.
    put /**/ ("\u311a", "Change Password - new password error.");
    put /**/ ("\u311b", "The password fields do not contain");
    put /**/ ("\u311c", "equal passwords or one field is empty.");
    put /**/ ("\u311d", "The passwords are not equal.");
    put /**/ ("\u311e", "The password length is too short.");
    put /**/ ("\u311f", "The minimum length must be 4 characters.");

    // Internal error messages naming a save method. The error and sub-error fragments follow the
    // same joining pattern as the key-creation group.
    put /**/ ("\u3126", "Create New Key Pair - Internal error.");
    put /**/ ("\u3127", "This problem can not be solved without further examination.");
    put /**/ ("\u3128", "Erroneous input passed to method doSavePrivKeyFileFromPrivKey.");
    put /**/ ("\u3129", "Error ");
    put /**/ ("\u312a", " was returned.");

    put /**/ ("\u312b", "There was an error while saving the private key to a file.");
    put /**/ ("\u312c", "Error ");
    put /**/ ("\u312d", " with sub-error ");
    put /**/ ("\u312e", " was returned.");
    put /**/ ("\u312f", "The fingerprint generation returned error ");
    put /**/ ("\u3130", ".");
    put /**/ ("\u3131", "Additional error number ");
    put /**/ ("\u3132", " was returned.");

    // File open errors for the PvKF export task. They repeat the password change group's texts
    // under a separate key range.
    put /**/ ("\u3140", "Export Public Key (PvKF) - file open error.");
    put /**/ ("\u3141", "No file specified to be opened.");
    put /**/ ("\u3142", "Specified file to be opened does not exist:");
    put /**/ ("\u3143", ".");
    put /**/ ("\u3144", "Specified private key file to be opened is a directory:");
    put /**/ ("\u3145", ".");
    put /**/ ("\u3146", "Exception occurred when checking private key file to be opened:");
    put /**/ ("\u3147", ".");

    put /**/ ("\u3150", "Export Public Key (PvKF) - file open password error.");
    put /**/ ("\u3151", "Wrong password specified to open the private key file.");
    put /**/ ("\u3152", "Internal string handling problems opening the private");
    put /**/ ("\u3153", "key file (filename or password may be erroneous):");
    put /**/ ("\u3154", ".");
    put /**/ ("\u3155", "Internal processing error in LoadPrivKey when opening");
    put /**/ ("\u3156", "the private key file. Error ");
    put /**/ ("\u3157", " was returned.");

    // Hostname errors for the PvKF export, with the same wording as the key-creation group.
    put /**/ ("\u3160", "Export Public Key (PvKF) - hostname input error.");
    put /**/ ("\u3161", "The hostname must have only one '@' in its name.");
    put /**/ ("\u3162", "The hostname component");
    put /**/ ("\u3163", "following the '@' is missing.");
    put /**/ ("\u3164", "The hostname must not start with a '@'.");
    put /**/ ("\u3165", "Prepend a username to the hostname or");
    put /**/ ("\u3166", "write only the hostname to the input field.");

    // Output file checks for the PvKF export. As before, a colon-ended line, the inserted file
    // name and a lone period form each sentence.
    put /**/ ("\u3170", "Export Public Key (PvKF) - filename input error.");
    put /**/ ("\u3171", "No public key file specified where to write to.");
    put /**/ ("\u3172", "The public key file already exists:");
    put /**/ ("\u3173", ".");
    put /**/ ("\u3174", "Do you want to overwrite this file ?");
    put /**/ ("\u3175", "File specification error.");
    put /**/ ("\u3176", "The public key file is a directory.");
    put /**/ ("\u3177", "Specify a path plus a valid filename.");
    put /**/ ("\u3178", "The public key file path does not exist:");
    put /**/ ("\u3179", ".");
    put /**/ ("\u317a", "Do you want to create it ?");
    put /**/ ("\u317b", "Path for specified public key file");
    put /**/ ("\u3180", "exists, but does not only contain folders.");
    put /**/ ("\u3181", "Maybe the last folder is a file.");

    // Save and rename messages for the PvKF export, followed by internal error fragments built
    // like those of the other tasks.
    put /**/ ("\u3183", "Export Public Key (PvKF) - file save error.");
    put /**/ ("\u3184", "Exception occurred when checking public key file:");
    put /**/ ("\u3185", ".");
    put /**/ ("\u3186", "This problem can not be solved without further examination.");

    put /**/ ("\u3187", "Filename specification error.");
    put /**/ ("\u3188", "The public key file name has been changed to");
    put /**/ ("\u3189", ".");
    put /**/ ("\u318a", "The public key file name");
    put /**/ ("\u318b", "does not comply with the default naming conventions.");
    put /**/ ("\u318c", "It may be necessary to rename it.");

    // Error and sub-error fragments for the PvKF save, plus fingerprint error fragments that take
    // an error number and an additional number.
    put /**/ ("\u31a0", "Export Public Key (PvKF) - Internal error.");
    put /**/ ("\u31a1", "This problem can not be solved without further examination.");
    put /**/ ("\u31a2", "Erroneous input passed to method doSavePublKeyFileFromInputKey.");
    put /**/ ("\u31a3", "Error ");
    put /**/ ("\u31a4", " was returned.");
    put /**/ ("\u31a5", "There was an error while saving the public key to a file.");
    put /**/ ("\u31a6", "Error ");
    put /**/ ("\u31a7", " with sub-error ");
    put /**/ ("\u31a8", " was returned.");
    put /**/ ("\u31a9", "There was an error while saving additional data");
    put /**/ ("\u31aa", "to the public key file. Error ");
    put /**/ ("\u31ab", " was returned.");
    put /**/ ("\u31ac", "The fingerprint generation returned error ");
    put /**/ ("\u31ad", ".");
    put /**/ ("\u31ae", "Additional error number ");
    put /**/ ("\u31af", " was returned.");

    // ExCS search defaults. When no algorithm is chosen the message names RSA as the default, and
    // when no key usage is chosen it names Digital Signature.
    put /**/ ("\u31d0", "Export Public Key (ExCS) - Internal error.");
    put /**/ ("\u31d1", "This problem can not be solved without further examination.");
    put /**/ ("\u31d2", "There is no public algorithm selected to search");
    put /**/ ("\u31d3", "for suitable certificates in the external store.");
    put /**/ ("\u31d4", "RSA will be set as default.");
    put /**/ ("\u31d5", "There is no key usage selected to search");
    put /**/ ("\u31d6", "for suitable certificates in the external store.");
    put /**/ ("\u31d7", "Digital Signature will be set as default.");
    // External store initialisation errors. The returned error code or unknown API-ID goes after
    // "returned error " or "returned unknown API-ID ", and the text continues with ". This
    // problem".
    put /**/ ("\u31e0", "Initializing the access to the external store");
    put /**/ ("\u31e1", "returned error ");
    put /**/ ("\u31e2", ". This problem");
    put /**/ ("\u31e3", "can not be solved without further examination.");
    put /**/ ("\u31e4", "Initializing the external store interface");
    put /**/ ("\u31e5", "returned error ");
    put /**/ ("\u31e6", ". This problem");
    put /**/ ("\u31e7", "can not be solved without further examination.");
    put /**/ ("\u31ec", "Initializing the external store interface");
    put /**/ ("\u31ed", "returned unknown API-ID ");
    put /**/ ("\u31ee", ". This problem");
    put /**/ ("\u31ef", "can not be solved without further examination.");

    // Certificate store query errors. A count or error code goes between "returned error " and ".
    // This problem", and the single-line entries report erroneous data without a number.
    put /**/ ("\u31f0", "Trying to get the maximum length of available");
    put /**/ ("\u31f1", "certificates in the external certificate store");
    put /**/ ("\u31f2", "returned error ");
    put /**/ ("\u31f3", ". This problem");
    put /**/ ("\u31f4", "can not be solved without further examination.");
    put /**/ ("\u3200", "External certificate store access message:");
    put /**/ ("\u3201", "No certificates found in the external certificate store.");
    put /**/ ("\u3202", "A user certificate is needed to perform client authentication.");
    put /**/ ("\u3206", "Trying to get the maximum length of available certificates from the external certificate store returned erroneous data.");

    put /**/ ("\u320a", "Trying to get the certificate from the list of");
    put /**/ ("\u320b", "available certificates in the external certificate");
    put /**/ ("\u320c", "store returned error ");
    put /**/ ("\u320d", ". This problem");
    put /**/ ("\u320e", "can not be solved without further examination.");
    put /**/ ("\u3210", "Trying to get the certificate(s) from the external certificate store returned erroneous data.");
    put /**/ ("\u3212", "Trying to get the end certificate from the external certificate store returned erroneous data.");

    // Public key information errors. The error code goes after "error " in the first group; in the
    // second, it goes after "certificate store returned error ", followed by the closing fragment.
    put /**/ ("\u3214", "Trying to get the length of public key");
    put /**/ ("\u3215", "information of the selected certificate");
    put /**/ ("\u3216", "in the external certificate store returned");
    put /**/ ("\u3217", "error ");
    put /**/ ("\u3218", " or wrong number of data length.");

    put /**/ ("\u321a", "Trying to get the public key information");
    put /**/ ("\u321b", "of the selected certificate in the external");
    put /**/ ("\u321c", "certificate store returned error ");
    put /**/ ("\u321d", "or wrong number of data length.");

    put /**/ ("\u3220", "Public algorithm mismatch in the certificate returned from external store despite using desired settings.");
    // The error code from decoding goes between "returned error " and the lone period.
    put /**/ ("\u3222", "Method hsshkey.AllocSSHKeyStruc failed.");

    put /**/ ("\u3224", "Decoding the key parameters of the");
    put /**/ ("\u3225", "certificate returned from the external");
    put /**/ ("\u3226", "certificate store returned error ");
    put /**/ ("\u3227", ".");

    // Hostname errors for the ExCS export, with the same wording as the other two hostname groups.
    put /**/ ("\u322b", "Export Public Key (ExCS) - hostname input error.");
    put /**/ ("\u322c", "The hostname must have only one '@' in its name.");
    put /**/ ("\u322d", "The hostname component");
    put /**/ ("\u322e", "following the '@' is missing.");
    put /**/ ("\u3230", "The hostname must not start with a '@'.");
    put /**/ ("\u3231", "Prepend a username to the hostname or");
    put /**/ ("\u3232", "write only the hostname to the input field.");

    // Output file checks for the ExCS export, built from the same colon-ended lines and lone
    // periods as the other tasks.
    put /**/ ("\u3236", "Export Public Key (ExCS) - filename input error.");
    put /**/ ("\u3237", "No public key file specified where to write to.");
    put /**/ ("\u3238", "The public key file already exists:");
    put /**/ ("\u3239", ".");
    put /**/ ("\u323a", "Do you want to overwrite this file ?");
    put /**/ ("\u323b", "File specification error.");
    put /**/ ("\u323c", "The public key file is a directory.");
    put /**/ ("\u323d", "Specify a path plus a valid filename.");
    put /**/ ("\u3240", "The public key file path does not exist:");
    put /**/ ("\u3241", ".");
    put /**/ ("\u3242", "Do you want to create it ?");
    put /**/ ("\u3243", "Path for specified public key file");
    put /**/ ("\u3244", "exists, but does not only contain folders.");
    put /**/ ("\u3245", "Maybe the last folder is a file.");

    put /**/ ("\u3249", "Export Public Key (ExCS) - file save error.");
    put /**/ ("\u324a", "Exception occurred when checking public key file:");
    put /**/ ("\u324b", ".");
    put /**/ ("\u3250", "Filename specification error.");
    put /**/ ("\u3251", "The public key file name has been changed to");
    put /**/ ("\u3252", ".");
    put /**/ ("\u3253", "The public key file name");
    put /**/ ("\u3254", "does not comply with the default naming conventions.");
    put /**/ ("\u3255", "It may be necessary to rename it.");

    // Warning title and question shown before exporting from an expired certificate, followed by
    // internal save error fragments for the ExCS export.
    put /**/ ("\u3260", "Export Public Key (ExCS) - certificate warning.");
    put /**/ ("\u3261", "The certificate validity has already expired.");
    put /**/ ("\u3262", "Do you really want to export the public key ?");
    put /**/ ("\u3263", "Export Public Key (ExCS) - Internal error.");
    put /**/ ("\u3265", "Erroneous input passed to method doSavePublKeyFileFromInputKey.");
    put /**/ ("\u3266", "Error ");
    put /**/ ("\u3267", " was returned.");
    put /**/ ("\u326a", "There was an error while saving the public key to a file.");
    put /**/ ("\u326b", "Error ");
    put /**/ ("\u326c", " with sub-error ");
    put /**/ ("\u326d", " was returned.");
    put /**/ ("\u326e", "There was an error while saving additional data");
    put /**/ ("\u3270", "to the public key file. Error ");
    put /**/ ("\u3271", " was returned.");
    put /**/ ("\u3272", "The fingerprint generation returned error ");
    put /**/ ("\u3273", ".");
    put /**/ ("\u3274", "Additional error number ");
    put /**/ ("\u3275", " was returned.");

    // File checks for the fingerprint task. As elsewhere, the file name goes between each
    // colon-ended line and its lone period key.
    put /**/ ("\u32a0", "Retrieve Public Key Fingerprint - file open error.");
    put /**/ ("\u32a2", "No file specified.");
    put /**/ ("\u32a3", "Specified file does not exist:");
    put /**/ ("\u32a4", ".");
    put /**/ ("\u32a5", "Specified public key file is a folder:");
    put /**/ ("\u32a6", ".");
    put /**/ ("\u32a7", "Exception occurred checking public key file:");
    put /**/ ("\u32a8", ".");

    // Read errors. The error number goes between "resulted in error " and the lone period; the
    // other lines reject a file that is not recognised as a public key file.
    put /**/ ("\u32b0", "Trying to open and read the file");
    put /**/ ("\u32b1", "resulted in error ");
    put /**/ ("\u32b2", ".");
    put /**/ ("\u32b3", "This file is not recognized as a public key file.");
    put /**/ ("\u32b4", "Select a different file for this task.");
    put /**/ ("\u32b5", "Internal error.");
    put /**/ ("\u32b6", "This problem can not be solved without further examination.");

    // Internal error fragments for fingerprint retrieval, joined around error numbers in the same
    // way as the other internal error groups.
    put /**/ ("\u32c0", "Retrieve Public Key Fingerprint - Internal error.");
    put /**/ ("\u32c1", "This problem can not be solved without further examination.");
    put /**/ ("\u32c2", "Invalid input passed to method getFingerprintsFromPublicKey.");
    put /**/ ("\u32c3", "Error ");
    put /**/ ("\u32c4", " was returned.");
    put /**/ ("\u32c5", "Fingerprint generation returned error ");
    put /**/ ("\u32c6", ".");
    put /**/ ("\u32c7", "Additional error number ");
    put /**/ ("\u32c8", " was returned.");

    put /**/ ("\u36fe", "Erreur indéfinie (S.N.A.F.U.).");
    // This prefix ends with a colon and a space so that a message number can follow it directly.
    put /**/ ("\u36ff", "UserInterface message number: ");

    // This is the only entry with an ordinary word as its key. Its value is a relative path ending
    // in a slash, so a file name can be appended directly.
    put ("HELPBASE", "help/fr/entpradmin/");

  }
}
