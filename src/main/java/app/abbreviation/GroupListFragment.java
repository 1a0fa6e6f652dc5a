/*
 * Builds an expandable list that groups the strings of one of three entry arrays under the rows of
 * a matching table. onCreateView picks the table and the array from the int argument and makes an
 * empty child list for every row. It then files each entry under the first row whose key range
 * holds it, as tested by holds. The finished rows and map go to an IcdListAdapter, which the view
 * and the tests share through public fields.
 */
package app.abbreviation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.sukronjazuli.icd_medisV2.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.icd.list.IcdListAdapter;

/**
 * Shows the entries of one of the list pages grouped under the rows of a table, in an expandable
 * list. The pager's position in the arguments picks the page: 3 groups the ICD-10 entries by
 * chapter, 4 the ICD-9-CM procedures by chapter and 5 the abbreviations by initial letter.
 */
public class GroupListFragment extends Fragment {

    /**
     * Bundle key of the int that selects the table; the fragment's arguments must carry it before
     * onCreateView runs.
     */
    public static final String ARG_POSITION = "position";

    /**
     * Group rows for position 3. Each key before "  =  " is a FROM-TO code range, and the array
     * order is both the group order and the order in which holds tries the rows.
     */
    public String[] chapters = {
            "A00-B99  =  Certain Infectious And Parasitic Diseases",
            "C00-D48  =  Neoplasms",
            "D50-D89  =  Diseases Of The Blood And Blood-Forming Organs And Certain Disorders Involving The Immune Mechanism",
            "E00-E90  =  Endocrine, Nutritional And Metabolic Diseases",
            "F00-F99  =  Mental And Behavioural Disorders",
            "G00-G99  =  Diseases Of The Nervous System",
            "H00-H59  =  Diseases Of The Eye And Adnexa",
            "H60-H95  =  Diseases Of The Ear And Mastoid Process",
            "I00-I99  =  Diseases Of The Circulatory System",
            "J00-J99  =  Diseases Of The Respiratory System",
            "K00-K93  =  Diseases Of The Digestive System",
            "L00-L99  =  Diseases Of The Skin And Subcutaneous Tissue",
            "M00-M99  =  Diseases Of The Musculoskeletal System And Connective Tissue",
            "N00-N99  =  Diseases Of The Genitourinary System",
            "O00-O99  =  Pregnancy, Childbirth And The Puerperium",
            "P00-P96  =  Certain Conditions Originating In The Perinatal Period",
            "Q00-Q99  =  Congenital Malformations, Deformations And Chromosomal Abnormalities",
            "R00-R99  =  Symptoms, Signs And Abnormal Clinical And Laboratory Findings, Not Elsewhere Classified",
            "S00-T98  =  Injury, Poisoning And Certain Other Consequences Of External Causes",
            "V01-Y98  =  External Causes Of Morbidity And Mortality",
            "Z00-Z99  =  Factors Influencing Health Status And Contact With Health Services",
            "U00-U85  =  Codes For Special Purposes"};

    /**
     * Rows for position 4, keyed by two-digit ranges such as "01-05" or by a single number such as
     * "00", which holds treats as a range of one.
     */
    public String[] procedureChapters = {
            "00  =  Procedures And Interventions, Not Elsewhere Classified",
            "01-05  =  Operations On The Nervous System",
            "06-07  =  Operations On The Endocrine System",
            "08-16  =  Operations On The Eye",
            "17  =  Other Miscellaneous Diagnostic And Therapeutic Procedures",
            "18-20  =  Operations On The Ear",
            "21-29  =  Operations On The Nose, Mouth And Pharynx",
            "30-34  =  Operations On The Respiratory System",
            "35-39  =  Operations On The Cardiovascular System",
            "40-41  =  Operations On The Hemic And Lymphatic System",
            "42-54  =  Operations On The Digestive System",
            "55-59  =  Operations On The Urinary System",
            "60-64  =  Operations On The Male Genital Organs",
            "65-71  =  Operations On The Female Genital Organs",
            "72-75  =  Obstetrical Procedures",
            "76-84  =  Operations On The Musculoskeletal System",
            "85-86  =  Operations On The Integumentary System",
            "87-99  =  Miscellaneous Diagnostic And Therapeutic Procedures"};

    /**
     * Rows for any other position. They have no "  =  ", so the whole letter is the key, and an
     * entry's upper-cased first character must equal it.
     */
    public String[] initials = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Set in onCreateView from the inflated layout, and null until then.
     */
    public ExpandableListView expandableListView;
    /**
     * Built in onCreateView and kept so the group lists can be read after the view exists.
     */
    public IcdListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.no4, container, false);
        expandableListView = view.findViewById(R.id.expandableListView1);

        // The entries are read from the list pages' own arrays.
        String[] rows;
        String[] entries;
        // Position 5, and any value other than 3 or 4, takes the initials branch.
        switch (getArguments().getInt(ARG_POSITION)) {
            case 3:
                rows = chapters;
                // A new list page is made only to read its array field; it is never added to a
                // fragment manager here.
                entries = new IcdListFragment().diagnoses;
                break;
            case 4:
                rows = procedureChapters;
                entries = new ProcedureListFragment().procedures;
                break;
            default:
                rows = initials;
                entries = new AbbreviationListFragment().abbreviations;
        }

        // Every row is a group, even one that gets no entry, since the adapter needs a child list
        // for each group title.
        HashMap<String, List<String>> children = new HashMap<String, List<String>>();
        for (String row : rows) {
            children.put(row, new ArrayList<String>());
        }
        // An entry goes to the first row that holds it and to no other, and an entry that no row
        // holds is in no group.
        for (String entry : entries) {
            for (String row : rows) {
                if (holds(row, entry)) {
                    children.get(row).add(entry);
                    break;
                }
            }
        }

        // Group order follows the table, since Arrays.asList keeps the array order.
        adapter = new IcdListAdapter(getContext(), Arrays.asList(rows), children);
        expandableListView.setAdapter(adapter);
        return view;
    }

    /**
     * A row's key is its text before "  =  ". A key "FROM-TO" is a range, and a key without "-"
     * is a range of one. The entry falls in it when its first characters, as many as FROM has,
     * upper-cased, lie between FROM and TO.
     */
    private static boolean holds(String row, String entry) {
        // Example: row "A00-B99  =  ..." and entry "B34.2 / U07.1  =  ..." give key "A00-B99",
        // from "A00", to "B99" and prefix "B34". Since "A00" <= "B34" <= "B99", the row holds the
        // entry.
        int end = row.indexOf("  =  ");
        String key = end < 0 ? row : row.substring(0, end);
        int dash = key.indexOf('-');
        String from = dash < 0 ? key : key.substring(0, dash);
        // With no dash, dash is -1 and substring(0) makes to the whole key, so from and to are
        // equal.
        String to = key.substring(dash + 1);
        // The check uses String.compareTo, which is character order. For example, prefix "D50"
        // sorts above "D48", so it passes "C00-D48" and lands in "D50-D89". An entry shorter than
        // from yields a shorter prefix rather than an exception.
        String prefix = entry.substring(0, Math.min(from.length(), entry.length())).toUpperCase();
        return from.compareTo(prefix) <= 0 && prefix.compareTo(to) <= 0;
    }
}
