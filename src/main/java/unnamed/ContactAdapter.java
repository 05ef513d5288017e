/*
 * Binds ContactEntry items to list_item rows. Each row gets the contact's name and number, one
 * shared default photo, the current shared list color as its background, and click listeners for
 * the message icon and the photo. Both listeners hold the row position. A view offered for reuse
 * is refilled in place instead of being inflated again.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelretro.rotary.call.keypad.dialpad.R;
import com.pelretro.rotary.call.keypad.dialpad.TestActivity;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public final class ContactAdapter extends ArrayAdapter {
	Context context;
	private final Drawable defaultPhoto;

	@SuppressWarnings("unchecked")
	public ContactAdapter(Context context, ArrayList contacts) {
		super(context, 0, contacts);
		this.context = context;
		// Fetched once in the constructor, so every getView sets the same Drawable instead of
		// loading it per row.
		defaultPhoto = context.getResources().getDrawable(R.drawable.contact);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		// Any RuntimeException while binding, such as a missing view id or an item that is not a
		// ContactEntry, stops the binding at that point. The view is still returned, possibly only
		// partly filled.
		try {
			// Check if an existing view is being reused, otherwise inflate the
			// view
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(
						R.layout.list_item, null);
			}
			// Lookup view for data population
			RelativeLayout lr = (RelativeLayout) convertView
					.findViewById(R.id.layout_row);

			// Read on every bind, so after ColorSelectionListener changes listColor and refilters,
			// each redrawn row shows the new color.
			lr.setBackgroundColor(TestActivity.listColor);

			// Get the data item for this position
			final ContactEntry contact = (ContactEntry) getItem(position);
			String name = contact.name;
			final String number = contact.number;
			TextView tvName = (TextView) convertView
					.findViewById(R.id.contact_name);
			TextView tvNumber = (TextView) convertView
					.findViewById(R.id.contact_number);
			// Populate the data into the template view using
			// the data object
			tvName.setText(name);
			tvNumber.setText(number);

			ImageView img = (ImageView) convertView
					.findViewById(R.id.contact_photo);
			img.setImageDrawable(defaultPhoto);
			ImageView message = (ImageView) convertView.findViewById(R.id.msgs);
			// New listeners are set on every bind because a recycled view may still hold listeners
			// built for another position.
			message.setOnClickListener(new ContactSmsClickListener(this, position));
			img.setOnClickListener(new ContactPhotoClickListener(this, position));
		} catch (RuntimeException exception) {
		}
		return convertView;
	}
}
