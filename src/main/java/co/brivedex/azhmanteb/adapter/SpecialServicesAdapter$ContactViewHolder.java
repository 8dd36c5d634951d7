/*
 * Holds a row's title and logo views. The constructor binds nothing, so both fields stay null
 * until a SpecialServicesAdapter$ContactViewHolder_ViewBinding is built for the holder.
 */
package co.brivedex.azhmanteb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.keetcars.R;

public class SpecialServicesAdapter$ContactViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtTitle)
    TextView title;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;

    protected SpecialServicesAdapter$ContactViewHolder(View itemView) {
        super(itemView);
    }
}
