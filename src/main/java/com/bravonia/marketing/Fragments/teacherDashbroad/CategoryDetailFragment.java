/*
 * Fragment that shows a table of male, female and total counts per category, with a summary row of
 * their sums. The caller must pass the title and list through setArguments(String, List) before
 * the view is created, because onCreateView reads both, and a null list throws there. onCreateView
 * binds the views, sums the three columns over the list and gives the same list to the inner
 * adapter, which draws one row per entry.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.categorywisestrength.CategorywiseStrengthResponse.ClassDivisionList.CategorywiseStrengthList;

import java.util.List;

public class CategoryDetailFragment extends BaseFragment {

    @BindView(R.id.rvCategoryList)
    RecyclerView rvCategoryList;
    @BindView(R.id.actvTotMale)
    AppCompatTextView actvTotMale;
    @BindView(R.id.actvtotFemale)
    AppCompatTextView actvtotFemale;
    @BindView(R.id.actvTotTotal)
    AppCompatTextView actvTotTotal;

    List<CategorywiseStrengthList> catList;
    String title;
    /**
     * Running sums filled in by onCreateView; they are added to whatever value they already hold,
     * which is zero on a new instance.
     */
    int totMale,totFemale,totTotal;

    public void setArguments(String title,List<CategorywiseStrengthList> catList){
        this.title = title;
        this.catList = catList;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_detail, container, false);
        ButterKnife.bind(this, view);

        // Example: rows with male 3, female 2, total 5 and male 1, female 4, total 5 give totals
        // 4, 6 and 10.
        for(int i=0;i<catList.size();i++){
            totMale+=catList.get(i).male;
            totFemale+=catList.get(i).female;
            totTotal+=catList.get(i).total;
        }

        rvCategoryList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCategoryList.setAdapter(new MyCategorySubAdaptor(catList));

        // Appending "" turns each int into a String; setText(int) would instead read the number as
        // a string resource id.
        actvTotMale.setText(totMale+"");
        actvtotFemale.setText(totFemale+"");
        actvTotTotal.setText(totTotal+"");
        setTitle(title);


        return view;
    }

    /**
     * Holds the fragment's own list reference, so the rows and the summary sums come from the same
     * data.
     */
    class MyCategorySubAdaptor extends RecyclerView.Adapter<MyCategorySubAdaptor.ViewHolder>{

        List<CategorywiseStrengthList> catList;

        public MyCategorySubAdaptor(List<CategorywiseStrengthList> catList){
            this.catList = catList;
        }


        @NonNull
        @Override
        public MyCategorySubAdaptor.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_category_list_detail, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyCategorySubAdaptor.ViewHolder holder, int position) {

            holder.actvcategory.setText(catList.get(position).category);
            // Each count is turned into a String for the same reason as the summary row: an int
            // would be read as a resource id.
            holder.actvMale.setText(catList.get(position).male+"");
            holder.actvFemale.setText(catList.get(position).female+"");
            holder.actvTotalS.setText(catList.get(position).total+"");

        }

        @Override
        public int getItemCount() {
            return catList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvCategory)
            AppCompatTextView actvcategory;
            @BindView(R.id.actvMale)
            AppCompatTextView actvMale;
            @BindView(R.id.actvFemale)
            AppCompatTextView actvFemale;
            @BindView(R.id.actvTotalS)
            AppCompatTextView actvTotalS;

            public ViewHolder(View view) {
                super(view);
                // ButterKnife.bind fills the four @BindView fields through the matching generated
                // binding class.
                ButterKnife.bind(this, view);

            }
        }


    }
}
