/*
 * Supplies translated labels for the video quality picker: the automatic-quality option and the
 * quality dialog title. Each method switches on an integer language code and falls back to the
 * English text for any code it does not list.
 */
package com.obravex.video.languageAdapter;

public class UITextAdapter {
    /**
     * Code 22 has a case only in the dialog title method, so here it gets the English default
     * "Auto".
     */
    public static String loadQualityTitle(int language) {
        switch (language) {
            case 2:
                return "Tự động";

            case 3:
                return "Otomatis";

            case 4:
                return "Automática";

            case 13:
                return "Automático";

            case 14:
                return "Автонастройка";

            case 17:
                return "อัต โนมัติ";
            case 23:
                return "Oto";
            default:
                return "Auto";
        }
    }
    public static String loadQualityDialogTitle(int language) {
        switch (language) {
            case 2:
                return "Chất lượng";

            case 3:
                return "Kualitas";

            case 4:
                return "Calidad";

            case 13:
                return "Qualidade";

            case 14:
                return "Качество";

            case 17:
                return "คุณภาพ";
            case 22:
                return "Kalidad";
            case 23:
                return "Kalite";
            default:
                return "Quality";
        }
    }
}
