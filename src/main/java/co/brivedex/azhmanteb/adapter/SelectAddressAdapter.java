package co.brivedex.azhmanteb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.Models.BaseModel.AddressBase;
import co.brivedex.keetcars.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's addresses: title, address text and the province/city/region names, with edit
 * and delete buttons. A row click marks that address selected (and no other) and reports it
 * through onAddressClick.
 */
public class SelectAddressAdapter extends RecyclerView.Adapter<SelectAddressAdapter.ContactViewHolder> {

    private final LayoutInflater inflater;
    private List<AddressBase> addresses = new ArrayList<>();
    private AddressSelectListener listener;

    public SelectAddressAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list itself, not a copy, so a caller that removes a row from its list and
     * then notifies the adapter sees that row gone here as well.
     */
    public void setItems(List<AddressBase> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    /**
     * Empties the shown list; the caller's list is left as it is.
     */
    public void clearItems() {
        this.addresses = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(inflater.inflate(R.layout.item_select_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(addresses.get(position));
    }

    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }

    private void select(int position) {
        for (int i = 0; i < addresses.size(); i++) {
            addresses.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onAddressClick(addresses.get(position));
        }
    }

    /**
     * Positions are the rows' current positions in the list set through setItems.
     */
    public interface AddressSelectListener {
        void onDeleteAddress(int position);

        void onEditAddress(int position);

        void onAddressClick(AddressBase address);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        private final TextView txtTitle;
        private final TextView txtAddress;
        private final TextView txtPlace;
        private final ImageView imgSelected;

        ContactViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtAddressTitle);
            txtAddress = itemView.findViewById(R.id.txtAddressText);
            txtPlace = itemView.findViewById(R.id.txtAddressPlace);
            imgSelected = itemView.findViewById(R.id.imgAddressSelected);
            Button btnEdit = itemView.findViewById(R.id.btnEditAddress);
            Button btnDelete = itemView.findViewById(R.id.btnDeleteAddress);

            // The position is read at click time, so a row moved by a removal reports its new one.
            itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) select(position);
            });
            btnEdit.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && listener != null)
                    listener.onEditAddress(position);
            });
            btnDelete.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && listener != null)
                    listener.onDeleteAddress(position);
            });
        }

        void bind(AddressBase address) {
            txtTitle.setText(address.getTitle() != null ? address.getTitle() : "");
            txtAddress.setText(address.getAddress() != null ? address.getAddress() : "");
            txtPlace.setText(placeText(address));
            txtPlace.setVisibility(txtPlace.getText().length() > 0 ? View.VISIBLE : View.GONE);
            imgSelected.setVisibility(address.isSelected() ? View.VISIBLE : View.INVISIBLE);
            itemView.setActivated(address.isSelected());
        }

        // The province, city and region names the address carries, in that order.
        private String placeText(AddressBase address) {
            StringBuilder text = new StringBuilder();
            for (String name : new String[]{address.getProvince_title(), address.getCity_title(), address.getRegion_title()}) {
                if (name != null && name.length() > 0) {
                    if (text.length() > 0) text.append("، ");
                    text.append(name);
                }
            }
            return text.toString();
        }
    }
}
