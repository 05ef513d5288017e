package unnamed;

/**
 * One contact: a display name and the number used for SMS, deletion and pre-filling.
 */
public final class ContactEntry {
	String name;
	String number;

	public ContactEntry(String s, String n) {
		name = s;
		number = n;
	}
}
