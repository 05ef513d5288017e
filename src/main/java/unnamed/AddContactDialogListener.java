/*
 * Handles the Add button of the add-contact dialog. It copies the typed name into the owning
 * listener, then passes that name and the number captured when the dialog opened to addContact; an
 * empty name is passed on unchanged.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

final class AddContactDialogListener implements DialogInterface.OnClickListener {
    private AddContactClickListener owner;
    private EditText nameInput;

    AddContactDialogListener(AddContactClickListener owner, EditText nameInput) {
        this.owner = owner;
        this.nameInput = nameInput;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.contactName = nameInput.getText().toString();
        DialerActivity.addContact(owner.activity, owner.contactName, owner.dialedNumber);
    }
}
