/*
 * Static lookup tables of drawable ids, raw sound ids and display labels for the app's card
 * screens. The ten-entry tables share one series order: decade, kiva, deno, kabuto, hibiki, blade,
 * faiz, ryuki, agito, kuuga. A single series index therefore picks that series' matching cards,
 * logos and label. Each series also has a name, image and sound triple of equal length whose
 * entries line up position by position. The ringtone tables flatten all series into one 87-row
 * list, with a header row per series and extra clips at the end.
 */
package velraria.henshinbelt.krdecade.util;

import velraria.henshinbelt.krdecade.R;

/**
 * Has only static fields, so each array is a single shared instance for the whole process.
 */
public class DataCollection {

    /**
     * Horizontal card image per series in the shared ten-entry order: index 0 is decade and index
     * 9 is kuuga.
     */
    public static int[] imHor = {
            R.drawable.im_card_hor_decade,
            R.drawable.im_card_hor_kiva,
            R.drawable.im_card_hor_deno,
            R.drawable.im_card_hor_kabuto,
            R.drawable.im_card_hor_hibiki,
            R.drawable.im_card_hor_blade,
            R.drawable.im_card_hor_faiz,
            R.drawable.im_card_hor_ryuki,
            R.drawable.im_card_hor_agito,
            R.drawable.im_card_hor_kuuga
    };

    /**
     * Effect logo per series in the same order as imHor, so imLogo[2] and imHor[2] both belong to
     * deno.
     */
    public static int[] imLogo = {
            R.drawable.im_efect_logo_decade,
            R.drawable.im_efect_logo_kiva,
            R.drawable.im_efect_logo_deno,
            R.drawable.im_efect_logo_kabuto,
            R.drawable.im_efect_logo_hibiki,
            R.drawable.im_efect_logo_blade,
            R.drawable.im_efect_logo_faiz,
            R.drawable.im_efect_logo_ryuki,
            R.drawable.im_efect_logo_agito,
            R.drawable.im_efect_logo_kuuga
    };

    /**
     * att_ logo variant per series, again ten entries in the shared order.
     */
    public static int[] imAttLogo = {
            R.drawable.att_decade_logo,
            R.drawable.att_kiva_logo,
            R.drawable.att_deno_logo,
            R.drawable.att_kabuto_logo,
            R.drawable.att_hibiki_logo,
            R.drawable.att_blade_logo,
            R.drawable.att_faiz_logo,
            R.drawable.att_ryuki_logo,
            R.drawable.att_agito_logo,
            R.drawable.att_kuuga_logo
    };

    /**
     * Horizontal att_ variant per series; index k here matches index k in imAttLogo and imAttVer.
     */
    public static int[] imAttHor = {
            R.drawable.att_decade_hor,
            R.drawable.att_kiva_hor,
            R.drawable.att_deno_hor,
            R.drawable.att_kabuto_hor,
            R.drawable.att_hibiki_hor,
            R.drawable.att_blade_hor,
            R.drawable.att_faiz_hor,
            R.drawable.att_ryuki_hor,
            R.drawable.att_agito_hor,
            R.drawable.att_kuuga_hor
    };

    /**
     * Vertical att_ variant per series, ten entries in the same order.
     */
    public static int[] imAttVer = {
            R.drawable.att_decade_ver,
            R.drawable.att_kiva_ver,
            R.drawable.att_deno_ver,
            R.drawable.att_kabuto_ver,
            R.drawable.att_hibiki_ver,
            R.drawable.att_blade_ver,
            R.drawable.att_faiz_ver,
            R.drawable.att_ryuki_ver,
            R.drawable.att_agito_ver,
            R.drawable.att_kuuga_ver
    };

    /**
     * card_up image per series, paired by index with nameCardUp; for example, imShow[6] is the
     * faiz image and nameCardUp[6] is its label.
     */
    public static int[] imShow = {
            R.drawable.card_up_decade,
            R.drawable.card_up_kiva,
            R.drawable.card_up_deno,
            R.drawable.card_up_kabuto,
            R.drawable.card_up_hibiki,
            R.drawable.card_up_blade,
            R.drawable.card_up_faiz,
            R.drawable.card_up_ryuki,
            R.drawable.card_up_agito,
            R.drawable.card_up_kuuga
    };

    /**
     * Vertical card images; the trailing comma after the last entry adds no element, so the length
     * stays ten.
     */
    public static int[] imVer = {
            R.drawable.im_card_ver_decade,
            R.drawable.im_card_ver_kiva,
            R.drawable.im_card_ver_deno,
            R.drawable.im_card_ver_kabuto,
            R.drawable.im_card_ver_hibiki,
            R.drawable.im_card_ver_blade,
            R.drawable.im_card_ver_faiz,
            R.drawable.im_card_ver_ryuki,
            R.drawable.im_card_ver_agito,
            R.drawable.im_card_ver_kuuga,
    };

    /**
     * Series labels in the shared order. When these go to AllAdapter together with an image array,
     * the count comes from the images, so both arrays need ten entries.
     */
    public static String[] nameCardUp = {
            "Decade",
            "Kiva",
            "Den-o",
            "Kabuto",
            "Hibiki",
            "Blade",
            "Faiz",
            "Ryuki",
            "Agito",
            "Kuuga",
    };

    /**
     * Blade triple: nameBlade, imBlade and soundBlade each hold five entries aligned by index. For
     * example, index 1 gives Metal, ca_blade_metal and blade_metal.
     */
    public static String[] nameBlade = {
            "Mach",
            "Metal",
            "King",
            "Blade Blade",
            "Final Attack"
    };

    /**
     * Images for the five Blade labels, in label order.
     */
    public static int[] imBlade = {
            R.drawable.ca_blade_mach,
            R.drawable.ca_blade_metal,
            R.drawable.ca_blade_f_king,
            R.drawable.ca_blade_f_blade_blade,
            R.drawable.ca_blade_attack
    };

    /**
     * The last two entries both point to blade_final, so Blade Blade (3) and Final Attack (4) play
     * the same clip.
     */
    public static int[] soundBlade = {
            R.raw.blade_mach,
            R.raw.blade_metal,
            R.raw.blade_king,
            R.raw.blade_final,
            R.raw.blade_final,
    };
    /**
     * Decade triple, fifteen entries each. The order differs from the decade block of the ringtone
     * tables: the ca_decade_f_form card is index 8 here but index 7 there. An index from one set
     * of tables therefore cannot be reused in the other.
     */
    public static String nameDecade[] = {
            "Burst",
            "Illusion",
            "Invisible",
            "Punch",
            "Slash",
            "Televikun",
            "Rekka Daizantou",
            "Gaga No Udewa",
            "Final Kamen Rider Decade",
            "Decade Driver",
            "W",
            "Final Form All Rider",
            "Amazon Final Attack",
            "Decade Final Attack",
            "Final Attack All Rider"
    };

    /**
     * Images for nameDecade in the same order; for example, index 12, Amazon Final Attack, uses
     * ca_decade_f_amazon.
     */
    public static int[] imDecade = {
            R.drawable.ca_decade_burst,
            R.drawable.ca_decade_illusion,
            R.drawable.ca_decade_invisible,
            R.drawable.ca_decade_punch,
            R.drawable.ca_decade_slash,
            R.drawable.ca_decade_televikun,
            R.drawable.ca_decade_f_rekka_daizantou,
            R.drawable.ca_decade_f_gaga_no_udewa,
            R.drawable.ca_decade_f_form,
            R.drawable.ca_decade_f_driver,
            R.drawable.ca_decade_f_w,
            R.drawable.ca_decade_f_all_form_ride,
            R.drawable.ca_decade_f_amazon,
            R.drawable.ca_decade_f_attack,
            R.drawable.ca_decade_f_all_attack_ride
    };

    /**
     * Indices 8 and 9 both play decade_final. Index 13, Decade Final Attack, plays
     * decade_final_attack, while index 14 plays decade_final_attack_form_ride.
     */
    public static int[] soundDecade = {
            R.raw.decade_burst,
            R.raw.decade_illusion,
            R.raw.decade_invisible,
            R.raw.decade_punch,
            R.raw.decade_slash,
            R.raw.decade_televikun,
            R.raw.decade_rekka_daizantou,
            R.raw.decade_gaga_no_udewa,
            R.raw.decade_final,
            R.raw.decade_final,
            R.raw.decade_w,
            R.raw.decade_final_form_all_ride,
            R.raw.decade_amazon,
            R.raw.decade_final_attack,
            R.raw.decade_final_attack_form_ride
    };
    /**
     * Den-o triple, eleven entries each, aligned by index.
     */
    public static String[] nameDeno = {
            "Ore Sanjo",
            "Kokuni Tsurarete Miru",
            "Kotaewa Kiite Na",
            "Ax",
            "Nakerude",
            "Tsuppari",
            "Super Climax",
            "Liner",
            "Denliner",
            "Momotaros",
            "Final Attack"
    };

    /**
     * For example, index 7, Liner, pairs with ca_deno_f_liner here and with deno_liner in
     * soundDeno.
     */
    public static int[] imDeno = {
            R.drawable.ca_deno_ore_sanjo,
            R.drawable.ca_deno_kokuni_tsurarete_miru,
            R.drawable.ca_deno_kotaewa_kiite_na,
            R.drawable.ca_deno_ax,
            R.drawable.ca_deno_nakerude,
            R.drawable.ca_deno_tsuppari,
            R.drawable.ca_deno_f_super_climax_form,
            R.drawable.ca_deno_f_liner,
            R.drawable.ca_deno_f_denliner,
            R.drawable.ca_deno_f_momotaros,
            R.drawable.ca_deno_f_attack
    };

    /**
     * Index 6 and indices 8 to 10 all play deno_final. Among the five f_ images at 6 to 10, only
     * Liner at 7 has its own clip.
     */
    public static int[] soundDeno = {
            R.raw.deno_oresanjo,
            R.raw.deno_kokuni_tsurarete_miru,
            R.raw.deno_kotaewa_kiite_nai,
            R.raw.deno_ax,
            R.raw.deno_nakerude,
            R.raw.deno_tsuppari,
            R.raw.deno_final,
            R.raw.deno_liner,
            R.raw.deno_final,
            R.raw.deno_final,
            R.raw.deno_final,
    };

    /**
     * Faiz triple, five entries each, aligned by index.
     */
    public static String[] nameFaiz = {
            "Auto Vajin",
            "Axel",
            "Blaster",
            "Blaster Form",
            "Final Attack"

    };

    /**
     * Blaster (2) and Blaster Form (3) have separate images, ca_faiz_f_blaster and
     * ca_faiz_f_form_blaster.
     */
    public static int[] imFaiz = {
            R.drawable.ca_faiz_auto_vajin,
            R.drawable.ca_faiz_axel,
            R.drawable.ca_faiz_f_blaster,
            R.drawable.ca_faiz_f_form_blaster,
            R.drawable.ca_faiz_f_attack
    };

    /**
     * Blaster Form (3) and Final Attack (4) share faiz_final.
     */
    public static int[] soundFaiz = {
            R.raw.faiz_auto_vajin,
            R.raw.faiz_axel,
            R.raw.faiz_blaster,
            R.raw.faiz_final,
            R.raw.faiz_final
    };

    /**
     * Hibiki triple, five entries each, aligned by index.
     */
    public static String[] nameHibiki = {
            "Ongekibou Rekka",
            "Onibi",
            "Armed",
            "Ongekiko",
            "Final Attack"
    };

    /**
     * Armed (2) is the first f_ image; the two before it are plain cards.
     */
    public static int[] imHibiki = {
            R.drawable.ca_hibiki_ongekibou_rekka,
            R.drawable.ca_hibiki_onibi,
            R.drawable.ca_hibiki_f_armed,
            R.drawable.ca_hibiki_f_ongekiko,
            R.drawable.ca_hibiki_f_attack
    };

    /**
     * hibiki_final serves both Ongekiko (3) and Final Attack (4).
     */
    public static int[] soundHibiki = {
            R.raw.hibiki_ongekibou_rekka,
            R.raw.hibiki_onibi,
            R.raw.hibiki_armed,
            R.raw.hibiki_final,
            R.raw.hibiki_final
    };

    //=========================================== KABUTO ===================================
    public static String[] nameKabuto = {
            "Clock Up",
            "Hyper",
            "Zecter",
            "Final Attack"
    };

    /**
     * Kabuto triple, with nameKabuto above: four entries each. For example, index 1, Hyper, pairs
     * with ca_kabuto_final_hyper and kabuto_hyper.
     */
    public static int[] imKabuto = {
            R.drawable.ca_kabuto_clock_up,
            R.drawable.ca_kabuto_final_hyper,
            R.drawable.ca_kabuto_f_zecter,
            R.drawable.ca_kabuto_f_attack
    };

    /**
     * Zecter (2) and Final Attack (3) share kabuto_final.
     */
    public static int[] soundKabuto = {
            R.raw.kabuto_clock_up,
            R.raw.kabuto_hyper,
            R.raw.kabuto_final,
            R.raw.kabuto_final
    };
    //=================================================== KIVA ===========================

    public static String[] nameKiva = {
            "Garuru",
            "Basshaa",
            "Dogga",
            "Emperor",
            "Arrow",
            "Final Attack"
    };

    /**
     * Kiva triple, with nameKiva above: six entries each. Index 0, Garuru, uses the image
     * ca_kiva_garulu but the sound kiva_garuru, so resource names are spelled differently even
     * where entries match.
     */
    public static int[] imKiva = {
            R.drawable.ca_kiva_garulu,
            R.drawable.ca_kiva_basshaa,
            R.drawable.ca_kiva_dogga,
            R.drawable.ca_kiva_f_emperor,
            R.drawable.ca_kiva_f_arrow,
            R.drawable.ca_kiva_f_attack
    };

    /**
     * Emperor (3) has its own clip; Arrow (4) and Final Attack (5) share kiva_final.
     */
    public static int[] soundKiva = {
            R.raw.kiva_garuru,
            R.raw.kiva_basshaa,
            R.raw.kiva_dogga,
            R.raw.kiva_emperor,
            R.raw.kiva_final,
            R.raw.kiva_final
    };

    //========================================== RYUKI =====================================
    public static String[] nameRyuki = {
            "Strike Vein",
            "Survive",
            "Dragreder",
            "Final Attack"
    };

    /**
     * Ryuki triple, with nameRyuki above: four entries each. The last image is
     * ca_ryuki_final_attack rather than an f_attack name.
     */
    public static int[] imRyuki = {
            R.drawable.ca_ryuki_strike_vein,
            R.drawable.ca_ryuki_survive,
            R.drawable.ca_ryuki_f_dragreder,
            R.drawable.ca_ryuki_final_attack
    };

    /**
     * Dragreder (2) and Final Attack (3) share ryuki_final.
     */
    public static int[] soundRyuki = {
            R.raw.ryuki_strike_vein,
            R.raw.ryuki_survive,
            R.raw.ryuki_final,
            R.raw.ryuki_final
    };

    //============================================= AGITO =================================
    public static String[] nameAgito = {
            "Flame",
            "Strom",
            "Fume",
            "Shining",
            "Tornador",
            "Final Attack"
    };

    /**
     * Agito triple, with nameAgito above: six entries each. For example, index 1, Strom, pairs
     * with ca_agito_strom and agito_strom.
     */
    public static int[] imAgito = {
            R.drawable.ca_agito_flame,
            R.drawable.ca_agito_strom,
            R.drawable.ca_agito_fume,
            R.drawable.ca_agito_f_shining,
            R.drawable.ca_agito_f_tornador,
            R.drawable.ca_agito_f_attack
    };

    /**
     * Shining (3) plays agito_shining; Tornador (4) and Final Attack (5) share agito_final.
     */
    public static int[] soundAgito = {
            R.raw.agito_flame,
            R.raw.agito_strom,
            R.raw.agito_fume,
            R.raw.agito_shining,
            R.raw.agito_final,
            R.raw.agito_final
    };

    //===================================================== KUUGA =========================
    public static String[] nameKuuga = {
            "Pegasus",
            "Dragon",
            "Titan",
            "Ultimate",
            "Rising Ultimate",
            "Gouram",
            "Final Attack"
    };

    /**
     * Kuuga triple, with nameKuuga above: seven entries each, the third largest after decade and
     * deno.
     */
    public static int[] imKuuga = {
            R.drawable.ca_kuuga_pegasus,
            R.drawable.ca_kuuga_dragon,
            R.drawable.ca_kuuga_titan,
            R.drawable.ca_kuuga_f_ultimate,
            R.drawable.ca_kuuga_f_rising_ultimate,
            R.drawable.ca_kuuga_f_gouram,
            R.drawable.ca_kuuga_f_attack
    };

    /**
     * Ultimate (3) and Rising Ultimate (4) both play kuuga_rising_ultimate, and Gouram (5) and
     * Final Attack (6) both play kuuga_final.
     */
    public static int[] soundKuuga = {
            R.raw.kuuga_pegasus,
            R.raw.kuuga_dragon,
            R.raw.kuuga_titan,
            R.raw.kuuga_rising_ultimate,
            R.raw.kuuga_rising_ultimate,
            R.raw.kuuga_final,
            R.raw.kuuga_final
    };

    /**
     * Flattened ringtone images, 87 entries aligned with nameRingtone and soundRingtone. Each
     * series block opens with its card_up image and then lists its cards, in the shared series
     * order. The blocks run decade 0 to 15, kiva 16 to 22, deno 23 to 34, kabuto 35 to 39, hibiki
     * 40 to 45, blade 46 to 51, faiz 52 to 57, ryuki 58 to 62, agito 63 to 69 and kuuga 70 to 77.
     * Index 78 uses im_pack_card, and 79 to 86 all reuse im_logo_white.
     */
    public static int[] icRingtone = {
            R.drawable.card_up_decade,
            R.drawable.ca_decade_burst,
            R.drawable.ca_decade_illusion,
            R.drawable.ca_decade_invisible,
            R.drawable.ca_decade_punch,
            R.drawable.ca_decade_slash,
            R.drawable.ca_decade_televikun,
            R.drawable.ca_decade_f_form,
            R.drawable.ca_decade_f_rekka_daizantou,
            R.drawable.ca_decade_f_gaga_no_udewa,
            R.drawable.ca_decade_f_driver,
            R.drawable.ca_decade_f_w,
            R.drawable.ca_decade_f_all_form_ride,
            R.drawable.ca_decade_f_amazon,
            R.drawable.ca_decade_f_all_attack_ride,
            R.drawable.ca_decade_f_attack,
            R.drawable.card_up_kiva,
            R.drawable.ca_kiva_garulu,
            R.drawable.ca_kiva_basshaa,
            R.drawable.ca_kiva_dogga,
            R.drawable.ca_kiva_f_emperor,
            R.drawable.ca_kiva_f_arrow,
            R.drawable.ca_kiva_f_attack,
            R.drawable.card_up_deno,
            R.drawable.ca_deno_ore_sanjo,
            R.drawable.ca_deno_kokuni_tsurarete_miru,
            R.drawable.ca_deno_kotaewa_kiite_na,
            R.drawable.ca_deno_ax,
            R.drawable.ca_deno_nakerude,
            R.drawable.ca_deno_tsuppari,
            R.drawable.ca_deno_f_super_climax_form,
            R.drawable.ca_deno_f_liner,
            R.drawable.ca_deno_f_denliner,
            R.drawable.ca_deno_f_momotaros,
            R.drawable.ca_deno_f_attack,
            R.drawable.card_up_kabuto,
            R.drawable.ca_kabuto_clock_up,
            R.drawable.ca_kabuto_final_hyper,
            R.drawable.ca_kabuto_f_zecter,
            R.drawable.ca_kabuto_f_attack,
            R.drawable.card_up_hibiki,
            R.drawable.ca_hibiki_ongekibou_rekka,
            R.drawable.ca_hibiki_onibi,
            R.drawable.ca_hibiki_f_armed,
            R.drawable.ca_hibiki_f_ongekiko,
            R.drawable.ca_hibiki_f_attack,
            R.drawable.card_up_blade,
            R.drawable.ca_blade_mach,
            R.drawable.ca_blade_metal,
            R.drawable.ca_blade_f_king,
            R.drawable.ca_blade_f_blade_blade,
            R.drawable.ca_blade_attack,
            R.drawable.card_up_faiz,
            R.drawable.ca_faiz_auto_vajin,
            R.drawable.ca_faiz_axel,
            R.drawable.ca_faiz_f_blaster,
            R.drawable.ca_faiz_f_form_blaster,
            R.drawable.ca_faiz_f_attack,
            R.drawable.card_up_ryuki,
            R.drawable.ca_ryuki_strike_vein,
            R.drawable.ca_ryuki_survive,
            R.drawable.ca_ryuki_f_dragreder,
            R.drawable.ca_ryuki_final_attack,
            R.drawable.card_up_agito,
            R.drawable.ca_agito_flame,
            R.drawable.ca_agito_strom,
            R.drawable.ca_agito_fume,
            R.drawable.ca_agito_f_shining,
            R.drawable.ca_agito_f_tornador,
            R.drawable.ca_agito_f_attack,
            R.drawable.card_up_kuuga,
            R.drawable.ca_kuuga_pegasus,
            R.drawable.ca_kuuga_dragon,
            R.drawable.ca_kuuga_titan,
            R.drawable.ca_kuuga_f_ultimate,
            R.drawable.ca_kuuga_f_rising_ultimate,
            R.drawable.ca_kuuga_f_gouram,
            R.drawable.ca_kuuga_f_attack,
            R.drawable.im_pack_card,
            R.drawable.im_logo_white,
            R.drawable.im_logo_white,
            R.drawable.im_logo_white,
            R.drawable.im_logo_white,
            R.drawable.im_logo_white,
            R.drawable.im_logo_white,
            R.drawable.im_logo_white,
            R.drawable.im_logo_white,
    };

    /**
     * Labels for the 87 ringtone rows. Each header row is the bare series label, such as Kiva at
     * 16. Each block's last card has the series label in front, such as Kiva Final Attack at 22,
     * which keeps the ten final-attack rows distinct. Rows 78 to 86 run from Intro to Onore Decade
     * 2.
     */
    public static String[] nameRingtone = {
            "Decade",
            "Burst",
            "Illusion",
            "Invisible",
            "Punch",
            "Slash",
            "Televikun",
            "Final Kamen Rider Decade",
            "Rekka Daizantou",
            "Gaga No Udewa",
            "Decade Driver",
            "W",
            "Final Form All Rider",
            "Amazon Final Attack",
            "Final Attack All Rider",
            "Decade Final Attack",
            "Kiva",
            "Garuru",
            "Basshaa",
            "Dogga",
            "Emperor",
            "Arrow",
            "Kiva Final Attack",
            "Den-o",
            "Ore Sanjo",
            "Kokuni Tsurarete Miru",
            "Kotaewa Kiite Na",
            "Ax",
            "Nakerude",
            "Tsuppari",
            "Super Climax",
            "Liner",
            "Denliner",
            "Momotaros",
            "Den-o Final Attack",
            "Kabuto",
            "Clock Up",
            "Hyper",
            "Zecter",
            "Kabuto Final Attack",
            "Hibiki",
            "Ongekibou Rekka",
            "Onibi",
            "Armed",
            "Ongekiko",
            "Hibiki Final Attack",
            "Blade",
            "Mach",
            "Metal",
            "King",
            "Blade Blade",
            "Blade Final Attack",
            "Faiz",
            "Auto Vajin",
            "Axel",
            "Blaster",
            "Blaster Form",
            "Faiz Final Attack",
            "Ryuki",
            "Strike Vein",
            "Survive",
            "Dragreder",
            "Ryuki Final Attack",
            "Agito",
            "Flame",
            "Strom",
            "Fume",
            "Shining",
            "Tornador",
            "Agito Final Attack",
            "Kuuga",
            "Pegasus",
            "Dragon",
            "Titan",
            "Ultimate",
            "Rising Ultimate",
            "Gouram",
            "Kuuga Final Attack",
            "Intro",
            "Kamen Ride",
            "Attack Ride",
            "Form Ride",
            "Final Form Ride",
            "Final Kamen Ride",
            "Final Attack Ride",
            "Onore Decade 1",
            "Onore Decade 2"

    };


    /**
     * Clips for the 87 ringtone rows. Each header row has its own sound_ clip, such as
     * sound_decade at 0 and sound_kiva at 16. Card rows reuse the clips of the per-series sound
     * arrays, including their shared final clips. For example, row 7 (the ca_decade_f_form image)
     * plays decade_final, as does row 10, Decade Driver.
     */
    public static int[] soundRingtone = {
            R.raw.sound_decade,
            R.raw.decade_burst,
            R.raw.decade_illusion,
            R.raw.decade_invisible,
            R.raw.decade_punch,
            R.raw.decade_slash,
            R.raw.decade_televikun,
            R.raw.decade_final,
            R.raw.decade_rekka_daizantou,
            R.raw.decade_gaga_no_udewa,
            R.raw.decade_final,
            R.raw.decade_w,
            R.raw.decade_final_form_all_ride,
            R.raw.decade_amazon,
            R.raw.decade_final_attack_form_ride,
            R.raw.decade_final_attack,
            R.raw.sound_kiva,
            R.raw.kiva_garuru,
            R.raw.kiva_basshaa,
            R.raw.kiva_dogga,
            R.raw.kiva_emperor,
            R.raw.kiva_final,
            R.raw.kiva_final,
            R.raw.sound_deno,
            R.raw.deno_oresanjo,
            R.raw.deno_kokuni_tsurarete_miru,
            R.raw.deno_kotaewa_kiite_nai,
            R.raw.deno_ax,
            R.raw.deno_nakerude,
            R.raw.deno_tsuppari,
            R.raw.deno_final,
            R.raw.deno_liner,
            R.raw.deno_final,
            R.raw.deno_final,
            R.raw.deno_final,
            R.raw.sound_kabuto,
            R.raw.kabuto_clock_up,
            R.raw.kabuto_hyper,
            R.raw.kabuto_final,
            R.raw.kabuto_final,
            R.raw.sound_hibiki,
            R.raw.hibiki_ongekibou_rekka,
            R.raw.hibiki_onibi,
            R.raw.hibiki_armed,
            R.raw.hibiki_final,
            R.raw.hibiki_final,
            R.raw.sound_blade,
            R.raw.blade_mach,
            R.raw.blade_metal,
            R.raw.blade_king,
            R.raw.blade_final,
            R.raw.blade_final,
            R.raw.sound_faiz,
            R.raw.faiz_auto_vajin,
            R.raw.faiz_axel,
            R.raw.faiz_blaster,
            R.raw.faiz_final,
            R.raw.faiz_final,
            R.raw.sound_ryuki,
            R.raw.ryuki_strike_vein,
            R.raw.ryuki_survive,
            R.raw.ryuki_final,
            R.raw.ryuki_final,
            R.raw.sound_agito,
            R.raw.agito_flame,
            R.raw.agito_strom,
            R.raw.agito_fume,
            R.raw.agito_shining,
            R.raw.agito_final,
            R.raw.agito_final,
            R.raw.sound_kuuga,
            R.raw.kuuga_pegasus,
            R.raw.kuuga_dragon,
            R.raw.kuuga_titan,
            R.raw.kuuga_rising_ultimate,
            R.raw.kuuga_rising_ultimate,
            R.raw.kuuga_final,
            R.raw.kuuga_final,
            R.raw.intro,
            R.raw.kamen_rider,
            R.raw.attack_ride,
            R.raw.form_ride,
            R.raw.final_form_ride,
            R.raw.final_kamen_ride,
            R.raw.final_attack_ride,
            R.raw.decade_onore_decade_1,
            R.raw.decade_onore_decade_2
    };
}
