/*
 * Supplies the German texts of an SSH key wizard as key/value pairs. A single protected method
 * hands each entry to the inherited put. Keys are mostly single characters from U+2000 upward,
 * plus one named key. Keys from U+2000 to U+2140 carry dialog labels, task lists, progress and
 * summary wording. Keys from U+3000 to U+36FF carry message-box titles and error or warning lines,
 * and one relative help path ends the list. Many values are sentence fragments or lone punctuation
 * that only read correctly next to their neighbours, so the entries of a group belong together.
 */
package hob.ssh.kg;

import hob.tools.HashtableResourceBundle;

/* this class contains labels with German text */

public class RcSshKG_de extends HashtableResourceBundle
{
  /**
   * Its whole effect is the sequence of put calls below: it takes no input and returns nothing.
   * Because it is final, a subclass cannot override it to change this list. The umlauts are typed
   * as literal characters, so javac must read this source in the encoding it was saved in, or
   * every such text arrives garbled.
   */
  protected final void getContents()
  { 
    // Keys are written as Unicode escapes because many of these code points are spaces, separators
    // or invisible formatting characters that could not be told apart if typed literally. Examples
    // are U+2000 here, U+2028 and U+2029, and the U+202A to U+202C range.
    put("\u2000", "OK");
    put("\u2001", "Abbrechen");
    put("\u2002", "Weiter");
    put("\u2003", "Beenden");
    // U+2010 and U+2020 hold two near-identical window titles that differ only in the spacing
    // around the dash. Editing one leaves the other unchanged.
    put("\u2010", "HOBLink SSH  -  SSH-Schlüsselassistent");
    put("\u2012", "SSH-Schluesselassistent");
    put("\u2020", "HOBLink SSH - SSH-Schlüsselassistent");

    // A heading followed by a bullet list. Each task line starts with '- ', and a task too long
    // for one line continues under the next key.
    put("\u2022", "Aufgaben:");
    put("\u2023", "Aufgabe erfolgreich beendet.");
    put("\u2025", "- Erzeugen sogenannter Schlüsseldateien für SSH");
    put("\u2026", "- Passwortänderung der SSH-'private key'-Dateien");
    put("\u2027", "- Exportieren des öffentlichen Schlüssels aus einer 'private key'-Datei");
    put("\u2028", "- Exportieren des öffentlichen Schlüssels von Zertifikaten,");
    // Three no-break spaces (U+00A0) indent this continuation so it lines up under the text after
    // '- ' in U+2028. U+202A and U+202B repeat the same pattern.
    put("\u2029", "\u00a0\u00a0\u00a0die in externen Zertifikatspeichern hinterlegt sind");
    put("\u202a", "- Export des öffentlichen Teils eines Zertifikats,");
    put("\u202b", "\u00a0\u00a0\u00a0das in einem externen Zertifikatspeicher hinterlegt ist.");
    put("\u202c", "");
    // Navigation button captions. 'Abbrechen' and 'Beenden' also sit under U+2001 and U+2003, so
    // keeping the wording consistent means editing both keys of each pair.
    put("\u2031", "<< Zurück");
    put("\u2032", "Weiter >>");
    put("\u2033", "Fertig stellen");
    put("\u2034", "Neu");
    put("\u2035", "Abbrechen");
    put("\u2036", "Beenden");
    put("\u2037", "Hilfe");

    // The trailing spaces are part of these two values and pad the captions. Trimming them changes
    // the text wherever it is shown as stored.
    put("\u203a", "Hilfe        ");
    put("\u203b", "Info      ");

    // Six task choices, each beginning with a space that belongs to the value. The SHA1 reference
    // task of U+2045 has no matching bullet in the list under U+2022.
    put("\u2040", "Wählen Sie die auszuführende Aufgabe:");
    put("\u2041", " Neue Schlüsselpaar-Dateien erzeugen");
    put("\u2042", " Passwort der 'private key'-Datei ändern");
    put("\u2043", " 'Public key'-Datei aus 'private key'-Datei erstellen");
    put("\u2044", " 'Public key'-Datei aus externem Zertifikatspeicher erstellen");
    put("\u2045", " SHA1-Referenz einer 'public key'-Datei ermitteln");
    put("\u2046", " Zertifikat (öff. Teil) aus externem Zertifikatspeicher exportieren");

    // U+2051 and U+2052 label the same SHA1 reference in two notations, hexadecimal and
    // Bubblebabble. U+2053 is the text for having no result.
    put("\u2050", "Aufgabe erfolgreich ausgeführt.");
    put("\u2051", "Hexadezimal formatierte SHA1-Referenz des öffentlichen Schlüssels:");
    put("\u2052", "Bubblebabble formatierte SHA1-Referenz des öffentlichen Schlüssels:");
    put("\u2053", "kein Ergebnis vorhanden");
    put("\u2054", "Schaltfläche \"Neu\" führt Sie zurück in den Startdialog.");

    put("\u2060", "Speichern");
    put("\u2061", "Öffnen");
    put("\u2066", "Dateiname und Verzeichnis der zu speichernden 'private key'-Datei:");
    put("\u2067", "Dateiname und Verzeichnis der zu speichernden 'public key'-Datei:");
    put("\u2068", "Dateiname und Verzeichnis der zu öffnenden 'private key'-Datei:");
    put("\u2069", "Dateiname und Verzeichnis der zu öffnenden 'public key'-Datei:");
    put("\u206a", " ... ");
    // U+206B and U+206C end in a hyphen and continue in U+206D or U+206E. The plural U+206B speaks
    // of several input fields and the singular U+206C of one. Each continuation names a different
    // application, so the opening line and its continuation are chosen as a pair.
    put("\u206b", "In den Eingabefeldern werden die Standarddateinamen inkl. anwendungs-");
    put("\u206c", "Im Eingabefeld wird der Standarddateiname inkl. anwendungs-");
    put("\u206d", "bezogenem Pfad von HOBLink J-Term vorgeschlagen.");
    put("\u206e", "bezogenem Pfad von HOBLink TE vorgeschlagen.");

    // The password prompt for opening a key file. U+2071 is the alternative line for a file that
    // opens without a password prompt.
    put("\u2070", "Passwort für 'private key'-Datei angeben:");
    put("\u2071", "Gewählte 'private key'-Datei wird ohne Passwortabfrage geöffnet.");
    put("\u2078", "Geben Sie den Host-Namen der SSH-Verbindung an: ");
    // The brackets in "[user@]hostname" mark the user part as optional. The messages from U+302A
    // spell out the limits: at most one '@', not at the start, and a host part after it. So
    // 'root@srv' and 'srv' fit, while 'a@b@c', 'root@' and '@srv' each match one of those
    // messages.
    put("\u2079", "Host-Name im Format \"[user@]hostname\" angeben oder ohne Angabe lassen.");
    put("\u207a", "");

    // Algorithm choices come in two pairs: U+2081/U+2082 carry the 'V2' note and U+2083/U+2084 do
    // not. Both pairs put RSA first and DSS second.
    put("\u2080", "Public Algorithm für die Erzeugung des Schlüsselpaars wählen: ");
    put("\u2081", " SSH-RSA (V2 RSA) ");
    put("\u2082", " SSH-DSS (V2 DSA) ");
    put("\u2083", " SSH-RSA ");
    put("\u2084", " SSH-DSS ");
    put("\u2085", "Erforderliche Schlüssellänge angeben: ");
    // These ranges are plain text and enforce nothing here. Read literally, they allow 2048 - 472
    // + 1 = 1577 RSA lengths but only (1024 - 512) / 64 + 1 = 9 DSA lengths: 512, 576, 640, 704,
    // 768, 832, 896, 960 and 1024.
    put("\u2086", "Die Schlüssellänge kann für RSA und SSH-RSA zwischen 472 ... 2048 in Schritten von 1");
    put("\u2087", "und für DSA und SSH-DSS zwischen 512 ... 1024 in Schritten von 64 verändert werden.");
    put("\u2088", "");

    // The four-character minimum for passwords appears only in the error texts under U+303B and
    // U+311F, not among these input labels.
    put("\u208c", "Passwort für 'private key'-Datei:");
    put("\u208d", "Passwort wiederholen:");
    put("\u208e", "Wenn beide Felder leer bleiben, ist die 'private key'-Datei ohne Passwortschutz.");

    // A sentence assembled from pieces. For example, 'Die internen RSA-Schlüsselparameter (' +
    // '2048' + ' bits) ' + 'werden im nächsten Schritt erzeugt. ' reads as one line, and U+2094
    // can follow it.
    put("\u2090", "Die internen RSA-Schlüsselparameter (");
    put("\u2091", "Die internen DSA-Schlüsselparameter (");
    put("\u2092", "werden im nächsten Schritt erzeugt. ");
    put("\u2093", " bits) ");
    put("\u2094", "Dies kann einen Moment dauern.");
    // Progress states of the search for two primes: not started, searching p or q, one found while
    // the other is still sought, and both found. Either prime can be found first, which is why
    // both U+2098 and U+2099 exist.
    put("\u2095", "Primzahlen-Generierung noch nicht gestartet.");
    put("\u2096", "Erzeugung der Primzahl p.");
    put("\u2097", "Erzeugung der Primzahl q.");
    put("\u2098", "Primzahl p gefunden, Erzeugung der Primzahl q.");
    put("\u2099", "Primzahl q gefunden, Erzeugung der Primzahl p.");
    put("\u209a", "Primzahlen p und q gefunden.");
    put("\u209b", "Verstrichene Zeit:  ");
    put("\u209c", "Vorgang erfolgreich beendet in ");
    // U+209D/U+209E and U+209F/U+20A0 are the singular and plural of minute and second. Each
    // begins with a space so the number before it stays separate, as in '3' + ' Minuten'.
    put("\u209d", " Minute");
    put("\u209e", " Minuten");
    put("\u209f", " Sekunde");

    put("\u20a0", " Sekunden");

    // The summary page for a new key pair. Its labels end in two spaces before the value, and
    // U+20AA/U+20AB give the yes/no answer for whether a password is set.
    put("\u20a4", "Erzeugung neuer Schlüsselpaardateien:");
    put("\u20a5", "Ausgabeziel der 'private key'-Datei:");
    put("\u20a6", "Ausgabeziel der 'public key'-Datei:");
    put("\u20a7", "Host-Name:  ");
    put("\u20a8", "kein Name angegeben");
    put("\u20a9", "Passwort vorhanden:  ");
    put("\u20aa", "ja");
    put("\u20ab", "nein");
    put("\u20ac", "Public Algorithm:  ");
    put("\u20ad", "Schlüssellänge:  ");
    put("\u20ae", " bits");
    put("\u20af", "Erzeugte 'key'-Dateien erfolgreich gespeichert.");

    // Password-change summary. U+20B8 and U+20B9 are the two outcomes that leave the file
    // unchanged: an unchanged password status, and a new password equal to the old one.
    put("\u20b0", "Gewählte Datei: ");
    put("\u20b3", "Passwortänderung einer 'private key'-Datei:");
    put("\u20b4", "Gewählte Datei:");
    put("\u20b5", "Bisheriges Passwort vorhanden:  ");
    put("\u20b6", "Neues Passwort vorhanden:  ");
    put("\u20b7", "Geänderte 'private key'-Datei erfolgreich gespeichert.");
    put("\u20b8", "Unveränderter Passwortstatus, Datei nicht verändert.");
    put("\u20b9", "Neues Passwort identisch mit bisherigem, Datei nicht verändert.");

    put("\u20c0", "'Public key'-Datei aus 'private key'-Datei erstellen:");
    put("\u20c1", "Quellangabe der 'private key'-Datei: ");
    put("\u20c2", "Ausgabeziel der 'public key'-Datei: ");
    put("\u20c3", "'Public key'-Datei erfolgreich erstellt und gespeichert.");

    // Search criteria for the external certificate store: a public algorithm (RSA or DSA) and a
    // key usage (Digital Signature or Key Encipherment). 'falls verfügbar' in U+20D4 allows for
    // certificates that lack the key usage entry.
    put("\u20d0", "Suchkriterien für Zertifikate in externem Zertifikatspeicher wählen.");
    put("\u20d1", "Typ für \"public algorithm\" wählen:");
    put("\u20d2", " RSA ");
    put("\u20d3", " DSA ");
    put("\u20d4", "Die in den Zertifikat-Extensions angegebene \"key usage\" wählen (falls verfügbar):");
    put("\u20d5", " Digital Signature ");
    put("\u20d6", " Key Encipherment ");

    // U+20E0 and U+20E1 form one sentence over two lines. U+20E4 is the value shown for a
    // criterion with no selection.
    put("\u20e0", "Im nächsten Schritt werden im externen Zertifikatspeicher");
    put("\u20e1", "Zertifikate mit folgenden Eigenschaften gesucht:");
    put("\u20e2", "\"Public Algorithm\":  ");
    put("\u20e3", "\"Key Usage\" in den Extensions:  ");
    put("\u20e4", "Keine Auswahl!");
    put("\u20e5", "Wählen Sie im folgenden Dialog das gewünschte Zertifikat.");
    put("\u20e6", "Passendes Zertifikat wurde gefunden.");
    put("\u20e7", " Zertifikatauswahl anzeigen ");

    // The certificate summary shows validity as one of three states: not yet valid, valid, or
    // already invalid. U+20F1 marks the times as UTC, and U+20F3 stands where a serial number is
    // not available.
    put("\u20e8", "'Public key'-Datei aus einem Zertifikat erstellen:");
    put("\u20e9", "Ausgabeziel der 'public key'-Datei: ");
    put("\u20ea", "Public Algorithm:  ");
    put("\u20eb", "Schlüssellänge:  ");
    put("\u20ec", " bits");
    put("\u20ed", "Zertifikatgültigkeit:  ");
    put("\u20ee", "Zertifikat noch nicht gültig");
    put("\u20ef", "Zertifikat ist gültig");
    put("\u20f0", "Zertifikat bereits ungültig");
    put("\u20f1", "  (UTC-Zeit)");
    put("\u20f2", "Seriennummer des Zertifikats:  ");
    put("\u20f3", "nicht verfügbar");
    put("\u20f4", "Zertifikatinformation über Antragsteller (subject): ");
    put("\u20f5", "Zertifikatinformation über Aussteller (issuer): ");
    put("\u20f6", "'Public key'-Datei erfolgreich erstellt und gespeichert.");

    put("\u2110", "Ermitteln der relevanten Informationen aus 'public key'-Datei:");
    put("\u2111", "Quellangabe der 'public key'-Datei: ");
    put("\u2112", "Verifizierungsangaben der 'public key'-Datei.");

    put("\u2140", "Diese Funktion wird in einer nächsten Version zur Verfügung stehen.");

    // Message-box titles: U+3001 to U+3004 are the notice, plain, warning and error variants.
    // U+3006 is the question asked before the wizard closes.
    put("\u3000", "Info");
    put("\u3001", "SSH-Schlüsselsssistent - Hinweis");
    put("\u3002", "SSH-Schlüsselsssistent");
    put("\u3003", "SSH-Schlüsselsssistent - Warnung");
    put("\u3004", "SSH-Schlüsselsssistent - Fehlermeldung");
    put("\u3006", "Möchten Sie den Assistenten wirklich beenden ?");

    // One error spread over four keys. The middle three, U+300D to U+300F, read as a single
    // sentence only in key order.
    put("\u300c", "Interner Fehler.");
    put("\u300d", "Entweder keine Auswahl, um Vorgang");
    put("\u300e", "fortzusetzen, oder Dialoganzeige");
    put("\u300f", "ist fehlerhaft.");

    put("\u3010", "Behebung dieses Problems erfordert eingehende Analyse.");
    // Each key-length error is a title line plus a cause and the action taken. A non-number gets
    // the default, a value too small gets the minimum, and a value too large gets the maximum. RSA
    // uses U+3016 to U+301B and DSA uses U+301C to U+3023.
    put("\u3013", "Neues Schlüsselpaar - Fehler bei Parametereingabe.");
    put("\u3014", "Text im Eingabefeld ist keine Zahl,");

    put("\u3015", "Standardwert für Schlüssellänge wird gesetzt.");
    put("\u3016", "Schlüssellänge für gewählten");
    put("\u3017", "Public Algorithm RSA ist zu klein.");
    put("\u3018", "Mindestwert wird gesetzt.");
    put("\u3019", "Schlüssellänge für gewählten");

    put("\u301a", "Public Algorithm RSA ist zu groß.");
    put("\u301b", "Maximalwert wird gesetzt.");
    put("\u301c", "Schlüssellänge für gewählten");
    put("\u301d", "Public Algorithm DSA ist zu klein.");
    put("\u301e", "Mindestwert wird gesetzt.");

    put("\u3021", "Schlüssellänge für gewählten");
    put("\u3022", "Public Algorithm DSA ist zu groß.");
    put("\u3023", "Maximalwert wird gesetzt.");
    // For a DSA length off the 64-step grid, the texts run U+3025, then U+3026 with the new value,
    // U+3027 closing that sentence, and U+3028 asking to accept it. For example, 700 falls between
    // 640 and 704 on the grid that starts at 512.
    put("\u3025", "Ungeeignete Schlüssellänge für DSA-Algorithmen.");

    put("\u3026", "Wird auf folgenden Wert gesetzt ");
    put("\u3027", ".");
    put("\u3028", "Neue Schlüssellänge übernehmen?");
    put("\u3029", "Neues Schlüsselpaar - Fehlerhafter Host-Name.");

    // Host-name errors follow the format of U+2079: '@' twice (U+302A), nothing after '@'
    // (U+302C/U+302D), and '@' first (U+3031 to U+3033). The same three texts recur under U+3161
    // and U+322C for other tasks.
    put("\u302a", "'@' nur einmal im Host-Namen zulässig.");
    put("\u302c", "Host-Namenkomponente fehlt,");
    put("\u302d", "die auf '@' folgt.");

    put("\u3031", "'@' am Anfang des Host-Namens ist unzulässig.");
    put("\u3032", "Benutzernamen dem Host-Namen voranstellen oder");
    put("\u3033", "nur Host-Namen in Eingabefeld angeben.");
    put("\u3034", "Neues Schlüsselpaar - Passwortfehler.");

    // U+3035/U+3036 cover a mismatch or an empty field, and U+3038 a plain mismatch. The same set
    // recurs under U+311B to U+311F for the password-change task.
    put("\u3035", "Passwörter sind nicht identisch");
    put("\u3036", "oder ein Feld ist ohne Eintrag.");
    put("\u3038", "Passwörter sind nicht identisch.");

    put("\u303a", "Passwortlänge unzureichend.");
    put("\u303b", "Erforderliche Mindestlänge: 4 Zeichen.");

    // File-name checks for the private key file, in the order the texts describe: no name, the
    // file exists (overwrite?), the name is a folder, the path is missing (create it?), the path
    // is blocked by a file, or an exception during the check. The public key block from U+3058 has
    // the same layout.
    put("\u3040", "Neues Schlüsselpaar - Fehlerhafter Dateiname.");
    put("\u3041", "Pfad und Dateinamen für 'private key'-Datei angeben.");
    put("\u3042", "Neues Schlüsselpaar erzeugen - Fehlerhafter Dateiname.");
    put("\u3043", "Pfad und Dateinamen für 'public key'-Datei angeben.");
    put("\u3044", "'Private key'-Datei bereits vorhanden:");

    put("\u3045", ".");
    put("\u3046", "Diese Datei überschreiben?");
    put("\u3047", "Fehlerhafter Dateiname.");
    put("\u3048", "'Private key'-Dateiname ist ein Ordner.");
    put("\u3049", "Pfad und gültigen Dateinamen angeben.");
    put("\u304a", "'Private key'-Dateipfad ist nicht vorhanden:");

    put("\u304b", ".");
    put("\u304c", "Pfad jetzt erstellen?");
    // U+3050 to U+3052 explain that part of the given path exists but is not a folder, possibly
    // its last element.
    put("\u3050", "Pfad für angegebene 'private key'-Datei ist");

    put("\u3051", "vorhanden, besteht aber nicht nur aus Ordnern.");
    put("\u3052", "Letzter Unterordner ist evtl. eine Datei.");
    put("\u3053", "");
    put("\u3054", "Neues Schlüsselpaar - Fehler beim Speichern.");
    put("\u3055", "Ausnahmefehler bei Prüfung der 'private key'-Datei:");
    put("\u3056", ".");

    put("\u3058", "'Public key'-Datei bereits vorhanden:");
    put("\u3059", ".");
    put("\u305a", "Diese Datei überschreiben?");
    put("\u305b", "Fehlerhafter Dateiname.");
    put("\u305c", "'Public key'-Dateiname ist ein Ordner.");

    put("\u305d", "Pfad und gültigen Dateinamen angeben.");

    put("\u3060", "'Public key'-Dateipfad ist nicht vorhanden:");
    put("\u3061", ".");
    put("\u3062", "Pfad jetzt erstellen?");
    put("\u3063", "Pfad für angegebene 'public key'-Datei ist");
    put("\u3064", "vorhanden, besteht aber nicht nur aus Ordnern.");
    put("\u3065", "Letzter Unterordner ist evtl. eine Datei.");

    put("\u3067", "Neues Schlüsselpaar - Fehler beim Speichern.");
    put("\u3068", "Ausnahmefehler bei Prüfung der 'public key'-Datei:");
    put("\u3069", ".");
    put("\u306b", "Fehlerhafter Dateiname.");
    // U+306C reports a file name that was changed. U+3070 to U+3072 report a name outside the
    // standard naming that may need renaming. U+3074 to U+3078 do the same for the public key
    // file.
    put("\u306c", "'Private key'-Dateiname geändert in");

    put("\u306d", ".");
    put("\u3070", "'Private key'-Dateiname");
    put("\u3071", "entspricht nicht den Standardnamenskonventionen.");
    put("\u3072", "Datei muss evtl. umbenannt werden.");
    put("\u3073", "Fehlerhafter Dateiname.");
    put("\u3074", "'Public key'-Dateiname geändert in");

    put("\u3075", ".");
    put("\u3076", "'Public key'-Dateiname");
    put("\u3077", "entspricht nicht den Standardnamenskonventionen.");
    put("\u3078", "Datei muss evtl. umbenannt werden.");

    // A key generation failure. U+3083 states that no keys were created.
    put("\u3080", "Fehler bei Generierung");
    put("\u3081", "der Schlüsselparameter");
    put("\u3082", ".");
    put("\u3083", "Es wurden keine Schlüssel erstellt.");

    put("\u3090", "Neues Schlüsselpaar - Interner Fehler.");
    put("\u3093", "Fehlerhafte Eingabe übergeben an Methode doNewKeyPairCreation.");

    // In the numbered pairs, 'Fehler ' ends with a space for the number and the next '.' closes
    // the sentence. For example, 'Fehler ' + '-3' + '.' gives 'Fehler -3.'.
    put("\u3094", "Fehler ");
    put("\u3095", ".");

    // Messages that name an internal method keep that name as literal text. Renaming the method
    // elsewhere does not change this wording.
    put("\u3098", "Methode hsshkey.SavePrivKey führte zu Fehler ");
    put("\u3099", ".");
    put("\u309a", "Zusätzliche Fehlernummer ");
    put("\u309b", ".");

    // ' mit zusätzlicher Fehlernr. ' sits between two numbers, the main error and an additional
    // one. The value itself supplies the spacing on both sides.
    put("\u30a0", "Fehler beim Erstellen des öffentlichen Schlüssels.");
    put("\u30a1", "Fehler ");
    put("\u30a2", " mit zusätzlicher Fehlernr. ");
    put("\u30a3", ".");
    put("\u30a6", "Fehler beim Speichern des öffentlichen Schlüssels in Datei.");
    put("\u30a7", "Fehler ");
    put("\u30a8", " mit zusätzlicher Fehlernr. ");
    put("\u30a9", ".");

    put("\u30b0", "Fehler beim Speichern zusätzlicher Daten");
    put("\u30b1", "in 'public key'-Datei. Fehler ");
    put("\u30b2", ".");
    put("\u30b8", "Generierung Fingerprint führte zu Fehler ");
    put("\u30b9", ".");
    put("\u30ba", "Zusätzliche Fehlernummer ");
    put("\u30bb", ".");

    // Errors when opening the file for a password change: no file, file missing, folder instead of
    // file, or an exception during the check. U+3110 onward covers a wrong password or failures
    // while loading.
    put("\u3100", "Passwort ändern - Fehler beim Öffnen.");
    put("\u3101", "Keine Datei angegeben.");
    put("\u3102", "Angegebene Datei nicht vorhanden:");
    put("\u3103", ".");
    put("\u3104", "Angegebene 'private key'-Datei ist ein Ordner:");
    put("\u3105", ".");

    put("\u3106", "Ausnahmefehler beim Prüfen der 'private key'-Datei:");
    put("\u3107", ".");

    put("\u3110", "Passwort ändern - Fehler beim Öffnen.");
    put("\u3111", "Falsches Passwort zum Öffnen der 'private key'-Datei.");
    // U+3112 and U+3113 split one sentence inside the quoted file-type name ('Private / key'), so
    // both must be edited together.
    put("\u3112", "Interne String-Vearbeitungsproblem beim Öffnen der 'Private");
    put("\u3113", "key'-Datei (Dateiname oder Passwort fehlerhaft):");
    put("\u3114", ".");
    put("\u3115", "Interner Verarbeitungsfehler in LoadPrivKey beim Öffnen");
    put("\u3116", "der 'private key'-Datei. Fehler ");
    put("\u3117", ".");

    put("\u311a", "Passwort ändern - Fehlerhaftes neues Passwort.");
    put("\u311b", "Passwörter sind nicht identisch");
    put("\u311c", "oder ein Feld ist ohne Eintrag.");
    put("\u311d", "Passwörter sind nicht identisch.");
    put("\u311e", "Passwortlänge unzureichend.");
    put("\u311f", "Erforderliche Mindestlänge: 4 Zeichen.");

    // Errors when saving the re-protected private key: an internal input error, a save error with
    // two numbers, and a fingerprint error with two numbers. This follows the same layout as the
    // U+3090 to U+30BB group.
    put("\u3126", "Neues Schlüsselpaar - Interner Fehler.");
    put("\u3127", "Behebung dieses Problems erfordert eingehende Analyse.");
    put("\u3128", "Fehlerhafte Eingabe übergeben an Methode doSavePrivKeyFileFromPrivKey.");
    put("\u3129", "Fehler ");
    put("\u312a", ".");
    put("\u312b", "Fehler beim Speichern des privaten Schlüssels in Datei.");
    put("\u312c", "Fehler ");
    put("\u312d", " mit zusätzlicher Fehlernr. ");
    put("\u312e", ".");
    put("\u312f", "Generierung Fingerprint führte zu Fehler ");

    put("\u3130", ".");
    put("\u3131", "Zusätzliche Fehlernummer ");
    put("\u3132", ".");

    // Texts tagged (PvKF) belong to creating a public key file from a private key file. They
    // repeat the open, password, host-name and file-name sets above under their own keys, so
    // keeping the wording alike means editing each copy.
    put("\u3140", "Public Key erstellen (PvKF) - Fehler beim Öffnen.");
    put("\u3141", "Keine Datei angegeben.");
    put("\u3142", "Angegebene Datei nicht vorhanden:");
    put("\u3143", ".");
    put("\u3144", "Angegebene 'private key'-Datei ist ein Ordner:");
    put("\u3145", ".");
    put("\u3146", "Ausnahmefehler beim Prüfen der 'private key'-Datei:");
    put("\u3147", ".");

    put("\u3150", "Public Key erstellen (PvKF) - Passwortfehler beim Öffnen.");
    put("\u3151", "Falsches Passwort zum Öffnen der 'private key'-Datei.");
    put("\u3152", "Interne String-Vearbeitungsproblem beim Öffnen der 'Private");
    put("\u3153", "key'-Datei (Dateiname oder Passwort fehlerhaft):");
    put("\u3154", ".");
    put("\u3155", "Interner Verarbeitungsfehler in LoadPrivKey beim Öffnen");
    put("\u3156", "der 'private key'-Datei. Fehler ");
    put("\u3157", ".");

    put("\u3160", "Public Key erstellen (PvKF) - Fehlerhafter Host-Name.");
    put("\u3161", "'@' nur einmal im Host-Namen zulässig.");
    put("\u3162", "Host-Namenkomponente fehlt,");
    put("\u3163", "die auf '@' folgt.");
    put("\u3164", "'@' am Anfang des Host-Namens ist unzulässig.");
    put("\u3165", "Benutzernamen dem Host-Namen voranstellen oder");
    put("\u3166", "nur Host-Namen in Eingabefeld angeben.");

    put("\u3170", "Public Key erstellen (PvKF) - Fehlerhafter Dateiname.");
    put("\u3171", "Pfad und Dateinamen für 'public key'-Datei angeben.");
    put("\u3172", "'Public key'-Datei bereits vorhanden:");
    put("\u3173", ".");
    put("\u3174", "Diese Datei überschreiben?");
    put("\u3175", "Fehlerhafter Dateiname.");
    put("\u3176", "'Public key'-Dateiname ist ein Ordner.");

    put("\u3177", "Pfad und gültigen Dateinamen angeben.");

    put("\u3178", "'Public key'-Dateipfad ist nicht vorhanden:");
    put("\u3179", ".");
    put("\u317a", "Pfad jetzt erstellen?");
    put("\u317b", "Pfad für angegebene 'public key'-Datei ist");

    put("\u3180", "vorhanden, besteht aber nicht nur aus Ordnern.");
    put("\u3181", "Letzter Unterordner ist evtl. eine Datei.");
    put("\u3183", "Public Key erstellen (PvKF) - Fehler beim Speichern.");
    put("\u3184", "Ausnahmefehler bei Prüfung der 'public key'-Datei:");
    put("\u3185", ".");
    put("\u3186", "Behebung dieses Problems erfordert eingehende Analyse.");
    put("\u3187", "Fehlerhafter Dateiname.");
    put("\u3188", "'Public key'-Dateiname geändert in");
    put("\u3189", ".");
    put("\u318a", "'Public key'-Dateiname");
    put("\u318b", "entspricht nicht den Standardnamenskonventionen.");
    put("\u318c", "Datei muss evtl. umbenannt werden.");

    // Internal, save and fingerprint errors for the (PvKF) path, again laid out as a title, a
    // cause and numbered pieces.
    put("\u31a0", "Public Key erstellen (PvKF) - Interner Fehler.");
    put("\u31a1", "Behebung dieses Problems erfordert eingehende Analyse.");
    put("\u31a2", "Fehlerhafte Eingabe übergeben an Methode doSavePublKeyFileFromInputKey.");
    put("\u31a3", "Fehler ");
    put("\u31a4", ".");

    put("\u31a5", "Fehler beim Speichern des öffentlichen Schlüssels in Datei.");
    put("\u31a6", "Fehler ");
    put("\u31a7", " mit zusätzlicher Fehlernr. ");
    put("\u31a8", ".");
    put("\u31a9", "Fehler beim Speichern zusätzlicher Daten");

    put("\u31aa", "in 'public key'-Datei. Fehler ");
    put("\u31ab", ".");
    put("\u31ac", "Generierung Fingerprint führte zu Fehler ");
    put("\u31ad", ".");
    put("\u31ae", "Zusätzliche Fehlernummer ");
    put("\u31af", ".");

    // Texts tagged (ExCS) belong to the external certificate store path. U+31D2 to U+31D7 name the
    // default that is chosen when a criterion is missing: RSA, or Digital Signature.
    put("\u31d0", "Public Key erstellen (ExCS) - Interner Fehler.");
    put("\u31d1", "Behebung dieses Problems erfordert eingehende Analyse.");
    put("\u31d2", "Public Algorithm zur Suche nach geeigneten Zertifikaten");
    put("\u31d3", "im externen Zertifikatspeicher wählen.");
    put("\u31d4", "RSA wird als Standard gewählt.");

    put("\u31d5", "Key Usage zur Suche nach geeigneten Zertifikaten");
    put("\u31d6", "im externen Zertifikatspeicher wählen.");
    put("\u31d7", "Digital Signature wird als Standard gewählt.");

    // Failures reaching the store. Each is a two-line cause, a slot for an error code, and the
    // fixed advice that analysis is needed. U+31ED reports an unknown API identifier instead of an
    // error code.
    put("\u31e0", "Initialisierung des Zugangs zum externen");
    put("\u31e1", "Zertifikatspeicher führte zu Fehler ");

    put("\u31e2", ". Behebung dieses");
    put("\u31e3", "Problems erfordert eingehende Analyse.");
    put("\u31e4", "Initialisierung der Schnittstelle zum externen");
    put("\u31e5", "Zertifikatspeicher führte zu Fehler ");

    put("\u31e6", ". Behebung dieses");
    put("\u31e7", "Problems erfordert eingehende Analyse.");

    put("\u31ec", "Initialisierung der Schnittstelle zum externen");
    put("\u31ed", "Zertifikatspeicher führte zu unbekanntem API-ID ");

    put("\u31ee", ". Behebung dieses");
    put("\u31ef", "Problems erfordert eingehende Analyse.");

    put("\u31f0", "Ermittlung der max. Länge verfügbarer Zertifikate");
    put("\u31f1", "im Zertifikatspeicher");
    put("\u31f2", "führte zu Fehler ");
    put("\u31f3", ". Behebung dieses");

    put("\u31f4", "Problems erfordert eingehende Analyse.");

    // Notices about the store's content: no certificates found, or a user certificate required for
    // client authentication.
    put("\u3200", "Meldung bei Zugriff auf externen Zertifikatspeicher:");
    put("\u3201", "Keine Zertifikate im Zertifikatspeicher gefunden.");
    put("\u3202", "Benutzerzertifikat zur Durchführung der Clientauthentifizierung erforderlich.");
    put("\u3206", "Ungültige Daten beim Ermitteln der max. Länge verfügbarer Zertifikate im externen Zertifikatspeicher.");

    put("\u320a", "Versuch, Zertifikate aus der Liste verfügbarer Zertifikate");
    put("\u320b", "des externen Zertifikatspeichers zu holen");
    put("\u320c", "führte zu Fehler ");
    put("\u320d", ". Behebung dieses");
    put("\u320e", "Problems erfordert eingehende Analyse.");

    put("\u3210", "Ungültige Daten beim Holen von Zertifikaten aus externem Zertifikatspeicher.");
    put("\u3212", "Ungültige Daten beim Ermitteln des Zertifikatendes in externem Zertifikatspeicher.");

    put("\u3214", "Versuch, die Länge der Public Key-Information");
    put("\u3215", "des gewählten Zertifikates im externen");
    put("\u3216", "Zertifikatspeicher zu ermitteln, führte");
    put("\u3217", "zu Fehler ");
    put("\u3218", " oder zu falscher Datenlängenangabe.");

    // Parallels U+3214 to U+3218, but for fetching the public key information itself rather than
    // determining its length.
    put("\u321a", "Trying to get the public key information");
    put("\u321b", "des gewählten Zertifikates im externen");
    put("\u321c", "Zertifikatspeicher zu ermitteln, führte zu Fehler ");
    put("\u321d", " oder zu falscher Datenlängenangabe.");

    // U+3220 reports a certificate whose algorithm differs from the chosen criterion. U+3224 to
    // U+3227 report a failed decoding of the key parameters supplied by the store.
    put("\u3220", "Abweichender Public Algorithm des Zertifikats im externen Zertifikatspeicher trotz gewünschter Einstellungen.");
    put("\u3222", "Methode hsshkey.AllocSSHKeyStruc gescheitert.");

    put("\u3224", "Decodierung der Schlüsselparameter des Zertifikats,");
    put("\u3225", "die vom externen Zertifikatspeicher übergeben wurden,");
    put("\u3226", "führte zu Fehler ");
    put("\u3227", ".");

    put("\u322b", "Public Key erstellen (ExCS) - Fehlerhafter Host-Name.");
    put("\u322c", "'@' nur einmal im Host-Namen zulässig.");
    put("\u322d", "Host-Namenkomponente fehlt,");
    put("\u322e", "die auf '@' folgt.");

    put("\u3230", "'@' am Anfang des Host-Namens ist unzulässig.");
    put("\u3231", "Benutzernamen dem Host-Namen voranstellen oder");
    put("\u3232", "nur Host-Namen in Eingabefeld angeben.");

    // Host-name and file-name messages for the (ExCS) path, matching the (PvKF) sets under U+3160
    // and U+3170.
    put("\u3236", "Public Key erstellen (ExCS) - filename input error.");
    put("\u3237", "Pfad und Dateinamen für 'public key'-Datei angeben.");
    put("\u3238", "'Public key'-Datei bereits vorhanden:");
    put("\u3239", ".");
    put("\u323a", "Diese Datei überschreiben?");
    put("\u323b", "Fehlerhafter Dateiname.");
    put("\u323c", "'Public key'-Dateiname ist ein Ordner.");
    put("\u323d", "Pfad und gültigen Dateinamen angeben.");

    put("\u3240", "'Public key'-Dateipfad ist nicht vorhanden:");
    put("\u3241", ".");
    put("\u3242", "Pfad jetzt erstellen?");
    put("\u3243", "Pfad für angegebene 'public key'-Datei ist");
    put("\u3244", "vorhanden, besteht aber nicht nur aus Ordnern.");
    put("\u3245", "Letzter Unterordner ist evtl. eine Datei.");
    put("\u3249", "Public Key erstellen (ExCS) - Fehler beim Speichern.");
    put("\u324a", "Ausnahmefehler bei Prüfung der 'public key'-Datei:");
    put("\u324b", ".");

    put("\u3250", "Fehlerhafter Dateiname.");
    put("\u3251", "'Public key'-Dateiname geändert in");
    put("\u3252", ".");
    put("\u3253", "'Public key'-Dateiname");
    put("\u3254", "entspricht nicht den Standardnamenskonventionen.");
    put("\u3255", "Datei muss evtl. umbenannt werden.");

    // U+3261 and U+3262 report an expired certificate and ask whether to create the public key
    // anyway. This is separate from the 'already invalid' state shown in the summary under U+20F0.
    put("\u3260", "Public Key erstellen (ExCS) - Zertifikatwarnung.");
    put("\u3261", "Zertifikat ist abgelaufen.");
    put("\u3262", "Öffentlichen Schlüssel wirklich erstellen?");
    put("\u3263", "Public Key erstellen (ExCS) - Interner Fehler.");
    put("\u3265", "Fehlerhafte Eingabe übergeben an Methode doSavePublKeyFileFromInputKey.");
    put("\u3266", "Fehler ");
    put("\u3267", ".");

    put("\u326a", "Fehler beim Speichern des öffentlichen Schlüssels in Datei.");
    put("\u326b", "Fehler ");
    put("\u326c", " mit zusätzlicher Fehlernr. ");
    put("\u326d", ".");

    put("\u326e", "Fehler beim Speichern zusätzlicher Daten");
    
    put("\u3270", "in 'public key'-Datei. Fehler ");
    put("\u3271", ".");
    put("\u3272", "Generierung Fingerprint führte zu Fehler ");
    put("\u3273", ".");
    put("\u3274", "Zusätzliche Fehlernummer ");
    put("\u3275", ".");

    // Errors in the fingerprint task: the usual open checks, then a read failure (U+32B0 to
    // U+32B2, with the file name and error in between), a file not recognised as a public key
    // file, and an internal error.
    put("\u32a0", "Public Key Referenz ermitteln - Fehler beim Öffnen.");
    put("\u32a2", "Keine Datei angegeben.");
    put("\u32a3", "Angegebene Datei nicht vorhanden:");
    put("\u32a4", ".");

    put("\u32a5", "Angegebene 'public key'-Datei ist ein Ordner:");
    put("\u32a6", ".");

    put("\u32a7", "Ausnahmefehler beim Prüfen der 'public key'-Datei:");
    put("\u32a8", ".");

    put("\u32b0", "Der Versuch, die Datei");
    put("\u32b1", "zu öffnen und zu lesen, führte zum Fehler");
    put("\u32b2", ".");
    put("\u32b3", "Diese Datei wurde nicht als 'public key'-Datei erkannt.");
    put("\u32b4", "Wählen Sie eine andere Datei für diese Aufgabe.");
    put("\u32b5", "Interner Fehler.");
    put("\u32b6", "Behebung dieses Problems erfordert eingehende Analyse.");

    // Internal and fingerprint errors of the fingerprint task, with the same numbered layout as
    // the groups above.
    put("\u32c0", "Public Key Referenz ermitteln - Interner Fehler.");
    put("\u32c1", "Behebung dieses Problems erfordert eingehende Analyse.");
    put("\u32c2", "Fehlerhafte Eingabe übergeben an Methode getFingerprintsFromPublicKey.");
    put("\u32c3", "Fehler ");
    put("\u32c4", ".");
    put("\u32c5", "Generierung Fingerprint führte zu Fehler ");
    put("\u32c6", ".");
    put("\u32c7", "Zusätzliche Fehlernummer ");
    put("\u32c8", ".");

    // A catch-all error text, with its own label for the error number that follows it.
    put("\u36fe", "Unbestimmter Fehler (S.N.A.F.U.).");
    put("\u36ff", "Fehlernummer: ");

    // The only key that is a plain word. Its value is a relative folder path ending in '/', so a
    // page name can be appended directly, and the path contains the language code 'de'.
    put("HELPBASE", "help/de/entpradmin/Content/");
  }
}
