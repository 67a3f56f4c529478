package hu.qualetor.faf.szamolo;

/**
 * TÉR bonus for a total above the pass mark. Its scale is assumed, not the official one: it
 * takes a tenth of the points above 219 for each TÉR category, e.g. TÉR 1 with 339 points gives 12.0.
 */
public class TerSzamolo {

    public double TerSzamolo(int ter, int osszesenPont) {
        if (ter < 1 || ter > 7 || osszesenPont <= 219) {
            return 0;
        }
        // The product stays an int and dividing by 10.0 keeps the tenths: TÉR 3 with 225 points
        // gives 6 * 3 / 10.0 = 1.8.
        return (osszesenPont - 219) * ter / 10.0;
    }
}
