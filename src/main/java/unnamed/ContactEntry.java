/*
 * Mutable pair of a contact's display name and phone number, as shown in one list row.
 */
package unnamed;

public final class ContactEntry {
	public String name;
	public String number;

	public ContactEntry(String name, String number) {
		this.name = name;
		this.number = number;
	}
}
