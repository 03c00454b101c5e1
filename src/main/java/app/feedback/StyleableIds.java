package app.feedback;

public abstract class StyleableIds {
    /**
     * The array holds fourteen entries and is public, static and not final, so any code can
     * replace the array or change its elements.
     */
    public static int[] styleableValues = {2130968953, 2130968963, 2130968964, 2130968968, 2130969099, 2130969148, 2130969150,
            2130969151, 2130969475, 2130969478, 2130969479, 2130969571, 2130969688, 2130969706};
    /**
     * styleableBase has no initializer and so starts at 0. It and the ten fields below all lie
     * between 0 and 13, the valid index range of styleableValues.
     */
    public static int styleableBase;
    public static int styleableOne = 1;
    public static int styleableTwo = 2;
    public static int styleableThree = 3;
    public static int styleableFour = 4;
    public static int styleableEight = 8;
    public static int styleableNine = 9;
    public static int styleableTen = 10;
    public static int styleableEleven = 11;
    public static int styleableTwelve = 12;
    public static int styleableThirteen = 13;
}
