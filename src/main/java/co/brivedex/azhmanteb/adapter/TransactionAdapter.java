/*
 * A RecyclerView adapter that shows wallet transactions as rows of item_transaction.
 * setTransactions replaces the list and redraws every row. onCreateViewHolder inflates a row and
 * looks up its three text views once, in the holder. onBindViewHolder passes the transaction at
 * each position to bind, which fills in the description, the date and a signed, formatted amount,
 * followed by the currency given at construction.
 */
package co.brivedex.azhmanteb.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.data.payment.TransactionListResponse.Transaction;
import co.brivedex.keetcars.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet's transactions: description, date and amount, a charge (positive amount) in green
 * with "+", a payment (negative amount) in red with "-".
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
    private final String currency;
    private List<Transaction> transactions = new ArrayList<>();

    public TransactionAdapter(String currency) {
        this.currency = currency;
    }

    public void setTransactions(List<Transaction> transactions) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing. The
        // given list is stored as it is.
        this.transactions = transactions == null ? new ArrayList<>() : transactions;
        // No change is tracked per item, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Inflating against the
        // parent still applies the row's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    class TransactionViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtDescription;
        private final TextView txtDate;
        private final TextView txtAmount;

        TransactionViewHolder(View itemView) {
            super(itemView);
            txtDescription = itemView.findViewById(R.id.txtDescription);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtAmount = itemView.findViewById(R.id.txtAmount);
        }

        @SuppressLint("SetTextI18n")
        void bind(Transaction transaction) {
            txtDescription.setText(transaction.getDescription() != null ? transaction.getDescription() : "");
            txtDate.setText(transaction.getCreated_at() != null ? transaction.getCreated_at() : "");
            // Zero counts as a charge, so an amount of 0 shows as "+0" in green.
            boolean charge = transaction.getAmount() >= 0;
            // The sign is added by hand and only the absolute value is formatted. For example,
            // -1250000 gives "-", then PriceFormatter.format("1250000") gives "1,250,000", so the
            // text is "-1,250,000 " plus the currency.
            txtAmount.setText((charge ? "+" : "-")
                    + PriceFormatter.format(String.valueOf(Math.abs(transaction.getAmount()))) + " " + currency);
            // Holders are reused for rows of either sign, so the colour has to be set on every
            // bind, not only the text.
            txtAmount.setTextColor(ContextCompat.getColor(itemView.getContext(),
                    charge ? R.color.walletCharge : R.color.walletPay));
        }
    }
}
