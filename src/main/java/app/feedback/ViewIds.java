package app.feedback;

// Resource ids, each field named after its hexadecimal value.
public abstract class ViewIds {
    /**
     * Entries are not sorted by value, so find fields by name. The first nine lines alternate
     * between ids below 7f0a0100 and ids above 7f0a0280, e.g. 7f0a00b4 then 7f0a0283.
     */
    public static int viewId7f0a00b4 = 2131361972;
    public static int viewId7f0a0283 = 2131362435;
    public static int viewId7f0a00dc = 2131362012;
    public static int viewId7f0a0287 = 2131362439;
    public static int viewId7f0a00e8 = 2131362024;
    public static int viewId7f0a028f = 2131362447;
    public static int viewId7f0a00ef = 2131362031;
    public static int viewId7f0a0299 = 2131362457;
    public static int viewId7f0a00fd = 2131362045;
    /**
     * From here to 7f0a01c2 the ids form one ascending run. A new id keeps that order only if it
     * is inserted by value.
     */
    public static int viewId7f0a0121 = 2131362081;
    public static int viewId7f0a0125 = 2131362085;
    public static int viewId7f0a012b = 2131362091;
    public static int viewId7f0a012d = 2131362093;
    public static int viewId7f0a0138 = 2131362104;
    public static int viewId7f0a0139 = 2131362105;
    public static int viewId7f0a013a = 2131362106;
    public static int viewId7f0a0168 = 2131362152;
    public static int viewId7f0a018d = 2131362189;
    public static int viewId7f0a0197 = 2131362199;
    public static int viewId7f0a0198 = 2131362200;
    public static int viewId7f0a01b6 = 2131362230;
    public static int viewId7f0a01b7 = 2131362231;
    public static int viewId7f0a01b8 = 2131362232;
    public static int viewId7f0a01b9 = 2131362233;
    public static int viewId7f0a01ba = 2131362234;
    public static int viewId7f0a01bb = 2131362235;
    public static int viewId7f0a01be = 2131362238;
    public static int viewId7f0a01bf = 2131362239;
    public static int viewId7f0a01c0 = 2131362240;
    public static int viewId7f0a01c2 = 2131362242;
    /**
     * From here two ascending runs take turns line by line. One goes from 7f0a000f to 7f0a00a3 and
     * the other from 7f0a01c3 to 7f0a0282, ending with 7f0a00a3 followed by 7f0a0282.
     */
    public static int viewId7f0a000f = 2131361807;
    public static int viewId7f0a01c3 = 2131362243;
    public static int viewId7f0a0032 = 2131361842;
    public static int viewId7f0a01c6 = 2131362246;
    public static int viewId7f0a004a = 2131361866;
    public static int viewId7f0a01c9 = 2131362249;
    public static int viewId7f0a005a = 2131361882;
    public static int viewId7f0a01cc = 2131362252;
    public static int viewId7f0a005f = 2131361887;
    public static int viewId7f0a01d0 = 2131362256;
    public static int viewId7f0a0060 = 2131361888;
    public static int viewId7f0a01ff = 2131362303;
    public static int viewId7f0a0072 = 2131361906;
    public static int viewId7f0a0200 = 2131362304;
    public static int viewId7f0a0073 = 2131361907;
    public static int viewId7f0a0202 = 2131362306;
    public static int viewId7f0a0074 = 2131361908;
    public static int viewId7f0a020a = 2131362314;
    public static int viewId7f0a0075 = 2131361909;
    public static int viewId7f0a020c = 2131362316;
    public static int viewId7f0a0076 = 2131361910;
    public static int viewId7f0a020d = 2131362317;
    public static int viewId7f0a0077 = 2131361911;
    public static int viewId7f0a020e = 2131362318;
    public static int viewId7f0a0078 = 2131361912;
    public static int viewId7f0a0210 = 2131362320;
    public static int viewId7f0a0079 = 2131361913;
    public static int viewId7f0a0212 = 2131362322;
    public static int viewId7f0a007a = 2131361914;
    public static int viewId7f0a021a = 2131362330;
    public static int viewId7f0a007b = 2131361915;
    public static int viewId7f0a021b = 2131362331;
    public static int viewId7f0a007c = 2131361916;
    public static int viewId7f0a0268 = 2131362408;
    public static int viewId7f0a007d = 2131361917;
    public static int viewId7f0a0272 = 2131362418;
    public static int viewId7f0a0080 = 2131361920;
    public static int viewId7f0a0274 = 2131362420;
    public static int viewId7f0a0085 = 2131361925;
    public static int viewId7f0a0275 = 2131362421;
    public static int viewId7f0a0086 = 2131361926;
    public static int viewId7f0a0276 = 2131362422;
    public static int viewId7f0a0087 = 2131361927;
    public static int viewId7f0a0277 = 2131362423;
    public static int viewId7f0a0088 = 2131361928;
    public static int viewId7f0a0278 = 2131362424;
    public static int viewId7f0a0089 = 2131361929;
    public static int viewId7f0a0279 = 2131362425;
    public static int viewId7f0a009d = 2131361949;
    public static int viewId7f0a027a = 2131362426;
    public static int viewId7f0a00a3 = 2131361955;
    public static int viewId7f0a0282 = 2131362434;
}
