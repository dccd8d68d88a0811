/*
 * Feeds an ExpandableListView of help centres, where each group row shows a serial number,
 * commissionerate, division and phone number and expands to one child with the full contact
 * details. As with the groups, the child for a group is taken from listDataChild at the group's
 * index, so both lists must be aligned. getChildView fills six text fields, underlines the address
 * and phone, and wires them to open a dialer or a navigation app for that child's values. Views
 * are reused through convertView, so each call sets visibility and listeners again for the current
 * item.
 */
package com.telsaria.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsaria.Bean.Bean_HelpCenter;
import com.telsaria.DB_Helper.DB_Seva_kendra;
import com.telsaria.R;

import java.util.List;

public class Adapter_seva_kendra extends BaseExpandableListAdapter {
    DB_Seva_kendra kendraDb;
    private Context _context;
    private List<Bean_HelpCenter> listDataHeader;
    private List<Bean_HelpCenter> listDataChild;


    // constructor
    public Adapter_seva_kendra(Context context, List<Bean_HelpCenter> listDataHeader,
                               List<Bean_HelpCenter> listChildData) {
        this._context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        kendraDb = new DB_Seva_kendra(context);
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // One child per group holds all the contact details; getChild ignores childPosition.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.listDataChild.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final Bean_HelpCenter header = (Bean_HelpCenter) getGroup(groupPosition);

        // The holder is local and never kept on the view, so every call repeats the lookups below.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_parent_seva_kendra, null);
        }

        holder.commissionerView = (TextView) convertView.findViewById(R.id.layout_parent_seva_kendra_tv_Commisionerate);

        holder.idView = (TextView) convertView.findViewById(R.id.layout_parent_seva_kendra_tv_id);
        holder.divisionView = (TextView) convertView.findViewById(R.id.layout_parent_seva_kendra_tv_division);
        holder.phoneView = (TextView) convertView.findViewById(R.id.layout_parent_seva_kendra_parent_tv_phone_no);

        // Passing null as the typeface keeps the default family and applies only the bold style.
        holder.commissionerView.setTypeface(null, Typeface.BOLD);
        holder.commissionerView.setText(header.getCommissionerate());
        holder.divisionView.setTypeface(null, Typeface.BOLD);
        holder.divisionView.setText(header.getDivision());
        holder.phoneView.setTypeface(null, Typeface.BOLD);
        holder.phoneView.setText(header.getPhone_number());


        // Appending "" keeps setText from treating the serial number as a string resource ID.
        holder.idView.setText(header.getSno() + "");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final Bean_HelpCenter child = (Bean_HelpCenter) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_child_seva_kendra, null);
        }
        LinearLayout llDescription = (LinearLayout) convertView.findViewById(R.id.ll_Description);
        TextView divisionData = (TextView) convertView.findViewById(R.id.layout_seva_kendra_child_tv_division);
        TextView rangeData = (TextView) convertView.findViewById(R.id.layout_seva_kendra_child_tv_range);
        TextView addressData = (TextView) convertView.findViewById(R.id.layout_seva_kendra_child_tv_address);
        TextView phoneData = (TextView) convertView.findViewById(R.id.layout_seva_kendra_child_tv_number);
        TextView faxNoData = (TextView) convertView.findViewById(R.id.layout_seva_kendra_child_tv_faxno);
        TextView emailData = (TextView) convertView.findViewById(R.id.layout_seva_kendra_child_tv_email);

        // Every field check below sets the visibility of the same block, so each later check
        // overrides the earlier ones. The email check, coming last, decides whether the block
        // shows, and reordering the checks changes that outcome.
        if (child.getDivision() == null) {
            llDescription.setVisibility(View.GONE);
        } else if (child.getDivision() != null) {
            llDescription.setVisibility(View.VISIBLE);
            divisionData.setText(child.getDivision());
        }
        if (child.getRange() == null) {
            llDescription.setVisibility(View.GONE);
        } else if (child.getRange() != null) {
            llDescription.setVisibility(View.VISIBLE);
            rangeData.setText(child.getRange());
        }
        if (child.getPostal_Address() == null) {
            llDescription.setVisibility(View.GONE);
        } else if (child.getPostal_Address() != null) {
            llDescription.setVisibility(View.VISIBLE);
            addressData.setText(child.getPostal_Address());
            // The underline marks the address as tappable. OR-ing into the current flags keeps any
            // flags already set; the phone field below does the same.
            addressData.setPaintFlags(addressData.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        if (child.getPhone_number() == null) {
            llDescription.setVisibility(View.GONE);
        } else if (child.getPhone_number() != null) {
            llDescription.setVisibility(View.VISIBLE);
            phoneData.setText(child.getPhone_number());
            phoneData.setPaintFlags(phoneData.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        if (child.getFax_No() == null) {
            llDescription.setVisibility(View.GONE);
        } else if (child.getFax_No() != null) {
            llDescription.setVisibility(View.VISIBLE);
            faxNoData.setText(child.getFax_No());
        }
        if (child.getEmail() == null) {
            llDescription.setVisibility(View.GONE);
        } else if (child.getEmail() != null) {
            llDescription.setVisibility(View.VISIBLE);
            emailData.setText(child.getEmail());
        }
            // Listeners are attached again on each call, so a reused view acts on this child's
            // number and address rather than those of the item it showed before.
            phoneData.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Dials the number as stored, e.g. "tel:0261".
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + child.getPhone_number()));
                    _context.startActivity(i);
                }
            });
            addressData.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The address is appended as is to a google.navigation URI, which asks a
                    // navigation app to route to it. startActivity throws
                    // ActivityNotFoundException if no installed app handles the URI.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + child.getPostal_Address()));
                    _context.startActivity(i);
                }
            });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps child rows from registering as clicks; the phone and address views
        // handle their own taps.
        return false;
    }

    private class ViewHolder {
        TextView idView, commissionerView, divisionView, phoneView;

    }
}
