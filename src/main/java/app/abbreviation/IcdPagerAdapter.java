package app.abbreviation;

import b.l.a.j;
import b.l.a.r;

public class IcdPagerAdapter extends r {

    /**
     * Six titles go with a count of six, so change them together.
     */
    public Integer count = 6;
    public String[] titles = {"ICD - 10","ICD - 9", "Singkatan","Bab", "Lainnya","Grup"};


    public IcdPagerAdapter(j fm) {
        super(fm);
    }

    @Override
    public int c() {
        return count;
    }
}
