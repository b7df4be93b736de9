/*
 * Holds the thirty header drawables of the article detail page in a fixed order. A caller picks
 * one with position % 30. For example, positions 0 and 30 both get detail_icon_1 and position 31
 * gets detail_icon_2. Reordering the array changes which icon each article shows.
 */
package flc.ast;

public class Constants {
    /** Header icons of the article detail page, one per article position modulo 30. */
    public static final int[] detailArr = {
            R.drawable.detail_icon_1, R.drawable.detail_icon_2, R.drawable.detail_icon_3, R.drawable.detail_icon_4, R.drawable.detail_icon_5,
            R.drawable.detail_icon_6, R.drawable.detail_icon_7, R.drawable.detail_icon_8, R.drawable.detail_icon_9, R.drawable.detail_icon_10,
            R.drawable.detail_icon_11, R.drawable.detail_icon_12, R.drawable.detail_icon_13, R.drawable.detail_icon_14, R.drawable.detail_icon_15,
            R.drawable.detail_icon_16, R.drawable.detail_icon_17, R.drawable.detail_icon_18, R.drawable.detail_icon_19, R.drawable.detail_icon_20,
            R.drawable.detail_icon_21, R.drawable.detail_icon_22, R.drawable.detail_icon_23, R.drawable.detail_icon_24, R.drawable.detail_icon_25,
            R.drawable.detail_icon_26, R.drawable.detail_icon_27, R.drawable.detail_icon_28, R.drawable.detail_icon_29, R.drawable.detail_icon_30
    };
}
