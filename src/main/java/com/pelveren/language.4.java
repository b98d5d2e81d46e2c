package com.pelveren;

//This class is for view designs language use
public class language
{
    /**
     * As a static field this holds one value for the whole process, so every view and thread reads
     * the same setting, and changing it for one caller changes it for all. It starts at 0 until
     * something assigns it.
     */
    public static int language=0;

    //HTML code of the pull down menu options
    public static String  blogcategory_SUOMEKSI  ="<option value=1 >Yleinen</option>"+"<option value=2 >Tietokone / IT / Telecom</option>"+
	"<option value=3 >Taloustiede / Raha</option>"+"<option value=4 >Filosofia / Uskonto</option>"+"<option value=5 >Vanhemmat / lapset</option>"+"<option value=6 >Yritykset</option>"+"<option value=7 >Eläimet</option>"+"<option value=8 >Etusivu /Talo/ Puutarha</option>"+"<option value=9 >Terveys</option>"+"<option value=10 >Kulttuuri</option>"+
	"<option value=11 >Kirjallisuus</option>"+"<option value=12 >Ruoka / Juomat</option>"+"<option value=13 >Media</option>"+"<option value=14 >Ympäristö / Organic</option>"+"<option value=15 >Muoti</option>"+"<option value=16 >Musiikki</option>"+"<option value=17 >Viihde</option>"+"<option value=18 >Henkilökohtainen</option>"+"<option value=19 >Politiikka</option>"+"<option value=20 >Laitteet</option>"+
	"<option value=21 >Matkustus</option>"+"<option value=22 >Seksielämää</option>"+"<option value=23 >Kauneus</option>"+"<option value=24 >Peli / Vedonlyönti / Rahapelit</option>"+"<option value=25 >Urheilu</option>"+"<option value=26 >Tekniikka</option>"+"<option value=27 >TV / Elokuvat / Valokuvaus</option>"+"<option value=28 >Tiede</option>";
    /**
     * The Danish list carries the same option values 1 to 28 as the Finnish list, in the same
     * order. The number is what a submitted form sends, so a value must keep naming the same
     * category in every language. Edit only the label text between the tags when translating.
     */
    public static String  blogcategory_DANSK     ="<option value=1 >Generelt</option>"+"<option value=2 >Computer/IT/Telecom</option>"+"<option value=3 >Økonomi / Penge</option>"+"<option value=4 >Filosofi / Religion</option>"+
 "<option value=5 >Forældre / Børn</option>"+"<option value=6 >Virksomheder</option>"+"<option value=7 >Dyr</option>"+	"<option value=8 >Forside / Hus / Have</option>"+
"<option value=9 >Sundhed</option>"+"<option value=10 >Kultur</option>"+	"<option value=11 >Litteratur</option>"+	"<option value=12 >Food/Drinks</option>"+
"<option value=13 >Medier</option>"+"<option value=14 >Miljø / Økologisk</option>"+"<option value=15 >Fashion</option>"+"<option value=16 >Musik</option>"+
	"<option value=17 >Underholdning</option>"+"<option value=18 >Personlige</option>"+"<option value=19 >Politik</option>"+"<option value=20 >Gadgets</option>"+
"<option value=21 >Rejser</option>"+"<option value=22 >Sexliv</option>"+"<option value=23 >Skønhed</option>"+	"<option value=24 >Gaming / Spil / Hasard</option>"+
"<option value=25 >Sports</option>"+"<option value=26 >Technics</option>"+	"<option value=27 >TV / Film / Fotografi</option>"+"<option value=28 >Videnskab</option>";
   /**
    * In the Swedish list the category values 1 to 28 must stay aligned with the other languages.
    * Labels are raw HTML, so any label text added here containing < or & should be written as an
    * entity, because nothing escapes it before output.
    */
   public static String  blogcategory_SVENSKA   ="<option value=1 >Allmänt</option>"+"<option value=2 >Data / IT / \u200b\u200bTelekom</option>"+
"<option value=3 >Ekonomi / Pengar</option>"+	"<option value=4 >Filosofi / Religion</option>"+	"<option value=5 >Föräldrar / Barn</option>"+	"<option value=6 >Företag</option>"+
"<option value=7 >Djur</option>"+	"<option value=8 >Hem / Hus / Trädgård</option>"+	"<option value=9 >Hälsa</option>"+	"<option value=10 >Kultur</option>"+
"<option value=11 >Litteratur</option>"+	"<option value=12 >Mat / Dryck</option>"+	"<option value=13 >Media</option>"+	"<option value=14 >Miljö / Ekologiskt</option>"+
"<option value=15 >Mode</option>"+	"<option value=16 >Musik</option>"+	"<option value=17 >Nöjen</option>"+	"<option value=18 >Personligt</option>"+
"<option value=19 >Politik</option>"+	"<option value=20 >Prylar</option>"+	"<option value=21 >Resor</option>"+	"<option value=22 >Sex & samlevnad</option>"+
"<option value=23 >Skönhet</option>"+	"<option value=24 >Spel / Betting / Spel</option>"+	"<option value=25 >Sports</option>"+	"<option value=26 >Teknik</option>"+
"<option value=27 >TV / Film / Foto</option>"+"<option value=28 >Vetenskap</option>";
    /**
     * In the Norwegian list the 28 category values must match the other language lists one for
     * one. Because the value attributes are unquoted, a value may not contain spaces, quotes or >,
     * or the browser will split or cut it.
     */
    public static String  blogcategory_NORSK     ="<option value=1 >Generellt</option>"+"<option value=2 >Data/IT/Telekom</option>"+
	"<option value=3 >Økonomi / Penger</option>"+"<option value=4 >Hjem / Religion</option>"+"<option value=5 >Foreldre / Barn</option>"+"<option value=6 >Selskaper</option>"+"<option value=7 >Dyr</option>"+"<option value=8 >Forsiden / Hus / Hage</option>"+
"<option value=9 >Helse</option>"+"<option value=10 >Kultur</option>"+"<option value=11 >Litteratur</option>"+"<option value=12 >Mat / Drikke</option>"+"<option value=13 >Media</option>"+"<option value=14 >Miljø / økologisk</option>"+
"<option value=15 >Mote</option>"+"<option value=16 >Musikk</option>"+"<option value=17 >Underholdning</option>"+"<option value=18 >Personlig</option>"+"<option value=19 >Politikk</option>"+
"<option value=20 >Gadgets</option>"+"<option value=21 >Reise</option>"+"<option value=22 >Sex & Samliv</option>"+"<option value=23 >Skjønnhetspleie</option>"+"<option value=24 >Spill/Tipping/Gambling</option>"+"<option value=25 >Sports</option>"+"<option value=26 >Teknikk</option>"+"<option value=27 >TV / Film / Fotografi</option>"+
"<option value=28 >Vitenskap</option>";

	//Empty by default
    public static String R3_blogcategory         ="";


	//HTML code of the pull down menu options
    public static String  type_of_employment_SUOMEKSI   ="<option value=employee>Työntekijä</option>"+"<option value=own_company>Oma yritys</option>"+
	"<option value=studying>Opiskelija</option>"+"<option value=retired>Eläkeläinen</option>"+
	"<option value=not_working>En työskentele</option>";
    /**
     * The employment status values are the fixed words employee, own_company, studying, retired
     * and not_working, shared by all four languages. Only the visible label is translated, so a
     * renamed value would no longer match what the other language lists submit.
     */
    public static String  type_of_employment_DANSK      ="<option value=employee>Medarbejder</option>"+"<option value=own_company>Egen virksomhed</option>"+
"<option value=studying>Studerer</option>"+"<option value=retired>Pensioneret</option>"+"<option value=not_working>Arbejdsløs</option>";
    /**
     * In the Swedish list the same five status words appear in the same order as in the other
     * languages, so the menu shows identical choices whatever language is set.
     */
    public static String  type_of_employment_SVENSKA      = "<option value=employee>Anställd</option>"+"<option value=own_company>Eget företag</option>"+
 "<option value=studying>Studerar</option>"+"<option value=retired>Pensionerad</option>"+ "<option value=not_working>Arbetar inte</option>";
    /**
     * The Norwegian list keeps the five shared status words. A new status needs adding to every
     * language string with the same value, or a form shown in one language can send a code the
     * others never offer.
     */
    public static String  type_of_employment_NORSK        = "<option value=employee>Ansatt</option>"+"<option value=own_company>Eget firma</option>"+
 "<option value=studying>Studerer</option>"+"<option value=retired>Pensjonert</option>"+"<option value=not_working>Jobber ikke</option>";

	//Empty by default
    public static String R4_type_of_employment   ="";


	//HTML code of the pull down menu options
    public static String  TypeofEmploymentname_SUOMEKSI   ="<option value=19 >Maatalous ja puutarhanhoito ym</option>"+"<option value=11 >Kulttuuri, media</option>"+
"<option value=10 >Talous, hallinto, henkilöstöhallinto</option>"+"<option value=20 >Muu, käsityöammatti</option>"+"<option value=13 >Terveys ja sairaanhoito</option>"+
"<option value=17 >Kone-, prosessi-, operaattori-, asennustyö</option>"+"<option value=18 >Kaivos-, rakennustyö</option>"+"<option value=14 >Luonnontiede</option>"+
"<option value=21 >Muut, ei luettelossa</option>"+"<option value=12 >Opetustyö</option>"+"<option value=8 >Muu, Palvelu-, hoito- ja turvallisuustyö</option>"+
"<option value=16 >Teknologia, IT</option>"+"<option value=15 >Kuljetus, Kuljettajan</option>";
    /**
     * The occupation values are not in numeric order; the list follows the label order. The same
     * thirteen codes appear in every language: 19, 11, 10, 20, 13, 17, 18, 14, 21, 12, 8, 16, 15.
     * They run from 8 to 21 with no 9. Reordering the options changes only what is shown, not what
     * is stored.
     */
    public static String  TypeofEmploymentname_DANSK      ="<option value=19 >Jordbrug og have m.m</option>"+"<option value=11 >Kultur, medier</option>"+
"<option value=10 >Økonomi, administration, personale</option>"+"<option value=20 >Andet håndværksarbejde</option>"+"<option value=13 >Helse og sygepleje</option>"+
"<option value=17 >Maskin-,prosess-operatør,monteringsarbejde</option>"+"<option value=18 >Mine, bygge- og anlægning</option>"+
"<option value=14 >Naturvidenskab</option>"+"<option value=21 >Andet, ikke på listen</option>"+"<option value=12 >Pædagogiskt arbejde</option>"+
"<option value=8 >Service-,omsorgs- og sikkerhedssarbejde</option>"+"<option value=16 >Teknik, data</option>"+"<option value=15 >Transport- og maskinfører</option>";
    /**
     * The Swedish occupation list uses the same thirteen codes in the same order as the Danish and
     * Finnish lists. Keep a code tied to its meaning when editing a label.
     */
    public static String  TypeofEmploymentname_SVENSKA    ="<option value=19 >Jordbruk och trädgård mm</option>"+  "<option value=11 >Kultur, media</option>"+
"<option value=10 >Ekonomi, administration, personal</option>"+   "<option value=20 >Annat hantverksarbete</option>"+  "<option value=13 >Hälso- och sjukvård</option>"+
"<option value=17 >Maskin-,prosess-operatör,monteringsarbete</option>"+"<option value=18 >Gruvarbete, bygg</option>"+   "<option value=14 >Naturvetenskap</option>"+
"<option value=21 >Annat, inte i listan</option>"+ "<option value=12 >Pedagogiskt arbete</option>"+ "<option value=8 >Service-,omsorgs- och säkerhetsarbete</option>"+
"<option value=16 >Teknik, data</option>"+  "<option value=15 >Transport och maskinförare</option>";
    /**
     * The Norwegian occupation list repeats the shared thirteen codes. Any added occupation needs
     * one unused number, put into all four strings.
     */
    public static String  TypeofEmploymentname_NORSK      ="<option value=19 >Jordbruk og hagebruk mm</option>"+"<option value=11 >Kultur, media</option>"+
"<option value=10 >Økonomi, administrasjon, personal</option>"+"<option value=20 >Annet håndverk</option>"+"<option value=13 >Helse, sosialarbeid</option>"+
"<option value=17 >Maskin-,prosessoperatør-, monteringsarbeid</option>"+"<option value=18 >Gruvarbeide, bygg</option>"+
"<option value=14 >Naturvetenskap</option>"+"<option value=21 >Annat, inte i listan</option>"+"<option value=12 >Pedagogisk arbeid</option>"+
"<option value=8 >Service-, omsorg- og sikkerhet</option>"+"<option value=16 >Teknologi, IT</option>"+"<option value=15 >Transport och maskinfører</option>";

	//Empty by default
    public static String   R4_TypeofEmploymentname="";




   //Option values of the education level menus
   public static String []Highesteducationlevelcode ={ "university_or_higher", "high_school",  "elementary_school"};


    //Plain text names of the education levels
    public static   String[][]Highesteducationlevelname={{ "Secondary education", "Secondary School",  "Primary School"}};

	//HTML code of the pull down menu options
    public static String  Highesteducationlevelname_SUOMEKSI     ="<option value=university_or_higher>Yliopisto tai korkeampi</option>"+"<option value=high_school>Lukio/Ammattikoulu</option>"+"<option value=elementary_school>Peruskoulu</option>";
    /**
     * These option values are the three strings of Highesteducationlevelcode, in the same order:
     * university_or_higher, high_school, elementary_school. Renaming one here without changing the
     * array breaks the match between a submitted value and its code.
     */
    public static String  Highesteducationlevelname_DANSK        ="<option value=university_or_higher>Universitet eller højere</option>"+"<option value=high_school>Gymnasium</option>"+"<option value=elementary_school>Folkeskole</option>";
    /**
     * The Swedish education values are the same three codes as the array and the other languages,
     * with only the visible text translated.
     */
    public static String  Highesteducationlevelname_SVENSKA      ="<option value=university_or_higher>Eftergymnasial utbildning</option>"+"<option value=high_school>Gymnasium</option>"+"<option value=elementary_school>Grundskola</option>";
    /**
     * The Norwegian education values follow the same three codes in the same order as
     * Highesteducationlevelcode.
     */
    public static String  Highesteducationlevelname_NORSK        ="<option value=university_or_higher>Høyere utdanning</option>"+"<option value=high_school>Videregående</option>"+"<option value=elementary_school>Grunnskole</option>";

	//Empty by default
    public static String R4_Highesteducationlevelname    ="";


    //HTML code of the pull down menu options
    public static String  Mybiggestpersonalinterest_SUOMEKSI    ="<option value=54 >Antiikki</option>"+"<option value=46 >Taide/museot/teatteri</option>"+"<option value=14 >Yhdistystoiminta</option>"+"<option value=41 >kauneus</option>"+
"<option value=21 >Asuntovaunu- ja automatkailu</option>"+"<option value=20 >Autot</option>"+"<option value=6 >Kissat</option>"+"<option value=3 >Chattaus</option>"+"<option value=47 >Elokuvat</option>"+
"<option value=17 >Tietokonepelit</option>"+"<option value=16 >Tietokoneet/tietoliikenne</option>"+"<option value=44 >Ruoanlaitto</option>"+"<option value=37 >Murtomaahiihto</option>"+"<option value=52 >Ristisanatehtävät</option>"+
	"<option value=13 >Pyöräily</option>"+"<option value=39 >Ravinto/Terveys</option>"+"<option value=5 >Koirat</option>"+"<option value=58 >Koulutus/Kansansivistys</option>"+"<option value=40 >Muoti</option>"+
	"<option value=26 >Kalastus</option>"+"<option value=42 >Vieraat maat</option>"+"<option value=11 >Puutarhanhoito</option>"+"<option value=28 >Golf</option>"+"<option value=30 >Hevoset ja hevosurheilu</option>"+
	"<option value=8 >Talo/Koti</option>"+"<option value=27 >Metsästys</option>"+"<option value=33 >Luistelu</option>"+"<option value=31 >Jääkiekko</option>"+"<option value=10 >Sisustus</option>"+
	"<option value=49 >Musiikin/laulun kuuntelu</option>"+"<option value=48 >Kirjallisuus</option>"+"<option value=19 >Pelaus&Lotto</option>"+"<option value=22 >Moottoripyöräily</option>"+"<option value=53 >Käsityöt</option>"+
	"<option value=55 >Uutiset</option>"+"<option value=4 >Yöelämä</option>"+"<option value=59 >Muut</option>"+"<option value=36 >Muut pallopelit</option>"+"<option value=34 >Muut yksilölajit </option>"+
	"<option value=7 >Muut kotieläimet</option>"+"<option value=35 >Muun joukkuepelin harrastaja</option>"+"<option value=57 >Henkilökohtainen talous</option>"+"<option value=15 >Valokuvaus/filmaus</option>"+
	"<option value=29 >Fyysinen harjoittelu/voimistelu</option>"+"<option value=56 >Politiikka/Yhteiskuntatalous</option>"+"<option value=23 >Veneily</option>"+"<option value=9 >Mökkeily maassa</option>"+
	"<option value=18 >Shoppaus</option>"+"<option value=50 >Laulaminen</option>"+"<option value=2 >Ystävieni kanssa seurustelu</option>"+"<option value=24 >Uinti/sukeltaminen</option>"+
	"<option value=51 >TV</option>"+"<option value=25 >Muu ulkoilu</option>"+"<option value=43 >Matkustus</option>"+"<option value=38 >Katson urheilua</option>"+"<option value=45 >Olut/Viini</option>"+
	"<option value=12 >Laskettelu, lautailu</option>"+"<option value=32 >Liikunta/harjoittelu</option>";
    /**
     * The Danish interest list has the same 58 option values as the Finnish list, in the same
     * order. They run from 2 to 59 with no 1, and the order follows the labels, not the numbers.
     * The number is what identifies an interest, so a label may change but its value may not.
     */
    public static String  Mybiggestpersonalinterest_DANSK            ="<option value=54 >Antikviteter</option>"+"<option value=46 >Kunst/museer/teater</option>" +"<option value=14 >Foreningsarbejde</option>"+ "<option value=41 >Skønhed</option>" +
"<option value=21 >Campingvogn</option>"+ "<option value=20 >Biler</option>"+"<option value=6 >Katte</option>"+"<option value=3 >Chatte</option>"+"<option value=47 >Biograf/film</option>"+
"<option value=17 >Computerspil</option>"+"<option value=16 >Computere/IT</option>"+"<option value=44 >Madlavning</option>"+"<option value=37 >Langrend</option>"+
"<option value=52 >Krydsord</option>"+"<option value=13 >Cykler</option>"+"<option value=39 >Kost/helse</option>"+"<option value=5 >Hunde</option>"+"<option value=58 >Uddannelse/kurser</option>"+
"<option value=40 >Fashion</option>"+"<option value=26 >Lystfiskeri</option>"+"<option value=42 >Fremmede lande</option>"+"<option value=11 >Jordbrug og have m.m.</option>"+
"<option value=28 >Golf</option>"+"<option value=30 >Heste/Ridning</option>"+"<option value=8 >Villa</option>"+"<option value=27 >Jagt</option>"+ "<option value=33 >Skøjtning</option>" +
"<option value=31 >Ishockey</option>" +	"<option value=10 >Indretning</option>" +"<option value=49 >Lytte til musik</option>" +"<option value=48 >Litteratur</option>" +	"<option value=19 >Spil/Lotteri</option>" +
"<option value=22 >Motorcykler</option>" + "<option value=53 >Håndarbejde</option>" +"<option value=55 >Nyheder</option>" +	"<option value=4 >Natteliv</option>" +	"<option value=59 >Andet</option>" +
"<option value=36 >Anden holdsport, boldspil</option>" +	"<option value=34 >Anden individuel sport</option>" +"<option value=7 >Andre husdyr</option>" +	"<option value=35 >Andet holdspil</option>" +
"<option value=57 >Privatøkonomi</option>" +	"<option value=15 >Foto/film</option>" +	"<option value=29 >Fysisk træning / gymnastik</option>" + "<option value=56 >Politik/Samfundsøkonomi</option>" +
"<option value=23 >Båd, fritid og sport</option>" +"<option value=9 >Sommerhus</option>" +	"<option value=18 >Shopping</option>" +	"<option value=50 >Udøve sang/musik</option>" +
"<option value=2 >Være sammen med venner</option>" +"<option value=24 >Svømning/Dykning</option>" +	"<option value=51 >TV</option>" + "<option value=25 >Friluftsliv</option>" +	"<option value=43 >Rejse</option>" +	"<option value=38 >Være tilskuer til idræt/sport</option>" +"<option value=45 >Øl, vin</option>" +	"<option value=12 >Alpin skisport</option>" +"<option value=32 >Motion/træning</option>";
    /**
     * The Swedish interest list repeats those 58 values in the same order. For example, 59 is the
     * catch-all entry here and in every other language. A new interest needs a fresh number above
     * 59 added to all four strings.
     */
    public static String  Mybiggestpersonalinterest_SVENSKA        ="<option value=54 >Antikviteter</option>"+"<option value=46 >Konst/museum/teater</option>"+"<option value=14 >Föreningsverksamhet</option>"+"<option value=41 >Skönhetsvård</option>"+
"<option value=21 >Husvagn & husbil</option>"+"<option value=20 >Bilar</option>"+"<option value=6 >Katter</option>"+"<option value=3 >Chatt</option>"+"<option value=47 >Bio/film</option>"+
"<option value=17 >Dataspel</option>"+"<option value=16 >Datorer/IT</option>"+"<option value=44 >Matlagning</option>"+"<option value=37 >Längdskidåkning</option>"+
"<option value=52 >Korsord</option>"+"<option value=13 >Cykel</option>"+"<option value=39 >Kost/hälsa</option>"+"<option value=5 >Hundar</option>"+"<option value=58 >Utbildning / Folkbildning</option>"+
"<option value=40 >Mode</option>"+	"<option value=26 >Fiske</option>"+"<option value=42 >Främmande länder</option>"+"<option value=11 >Jordbruk och trädgård mm</option>"+
"<option value=28 >Golf</option>"+"<option value=30 >Hästar och Ridsport</option>"+	"<option value=8 >Enfamiljshus</option>"+	"<option value=27 >Jakt</option>"+
"<option value=33 >Skridsko</option>"+"<option value=31 >Ishockey</option>"+	"<option value=10 >Inredning</option>"+	"<option value=49 >Lyssna på sång/musik</option>"+
"<option value=48 >Litteratur</option>"+	"<option value=19 >Spel & Lotteri</option>"+	"<option value=22 >Motorcyklar</option>"+	"<option value=53 >Handarbete</option>"+
"<option value=55 >Nyheter</option>"+	"<option value=4 >Uteliv nöje</option>"+	"<option value=59 >Övrigt</option>"+	"<option value=36 >Utöva bollsport/lag</option>"+
"<option value=34 >Utöva annan individuell sport</option>"+	"<option value=7 >Andra husdjur</option>"+	"<option value=35 >Utöva annan lagsport</option>"+"<option value=57 >Privatekonomi</option>"+
"<option value=15 >Foto/film</option>"+"<option value=29 >Gymnastik</option>" + "<option value=56 >Politik/Samhällsekonomi</option>" +	"<option value=23 >Båtsport</option>" +
"<option value=9 >Andra hem i landet</option>" +"<option value=18 >Shopping</option>" +"<option value=50 >Utöva sång/musik</option>" +	"<option value=2 >Umgås med vänner</option>" +
"<option value=24 >Bad/simning/dykning</option>" +"<option value=51 >TV</option>" +	"<option value=25 >Friluftsliv övrigt</option>" +"<option value=43 >Resa</option>" +	"<option value=38 >Se på idrott/sport</option>" +
"<option value=45 >Öl/Vin</option>" + "<option value=12 >Alpint</option>" + "<option value=32 >Motion/träning</option>";
    /**
     * The Norwegian interest list again has the shared 58 values in the same sequence, so a stored
     * interest number shows the matching entry whichever language built the menu.
     */
    public static String  Mybiggestpersonalinterest_NORSK         ="<option value=54 >Antikviteter</option>"+"<option value=46 >Kunst/museum/teater</option>" +	"<option value=14 >Foreningsliv</option>" +"<option value=41 >Skjønnhetspleie</option>" +
"<option value=21 >Campingvogn og husbil</option>" +"<option value=20 >Biler</option>" +"<option value=6 >Katter</option>" +	"<option value=3 >Chatte</option>" +
"<option value=47 >Kino/film</option>" +	"<option value=17 >Dataspill</option>" +	"<option value=16 >Data/IT</option>" +	"<option value=44 >Matlaging</option>" +
"<option value=37 >Langrenn</option>" +"<option value=52 >Kryssord</option>" +	"<option value=13 >Sykkel</option>" +"<option value=39 >Kosthold/helse</option>" +
"<option value=5 >Hunder</option>" + "<option value=58 >Utdanning</option>" +"<option value=40 >Mote</option>" +"<option value=26 >Fiske</option>" +"<option value=42 >Fremmede land</option>" +
"<option value=11 >Hagestell , Enebolig</option>" +	"<option value=28 >Golf</option>" +
"<option value=30 >Hester och Ridning</option>" +	"<option value=8 >Enebolig</option>" +"<option value=27 >Jakt</option>" + "<option value=33 >Skøyter</option>" +	"<option value=31 >Ishockey</option>" +
"<option value=10 >Innredning</option>" +	"<option value=49 >Lytte til sang/musikk</option>" + "<option value=48 >Litteratur</option>" +	"<option value=19 >Spill og lotteri</option>" +
"<option value=22 >Motorsykkel</option>" + "<option value=53 >Håndarbeid</option>" +	"<option value=55 >Nyheter</option>" + "<option value=4 >Uteliv/fornøyelser</option>" +
"<option value=59 >Annet</option>" +"<option value=36 >Utøve ball/lagidrett</option>" +	"<option value=34 >Utøve annen individuell idrett</option>" +"<option value=7 >Andre hudyr</option>" +
"<option value=35 >Andre lagidretter</option>" + "<option value=57 >Privatøkonomi</option>" +"<option value=15 >Film/foto</option>" +
"<option value=29 >Fysisk trening / gymnastikk/turn</option>" +"<option value=56 >Politikk/Samfunnsøkonomi</option>" +	"<option value=23 >Båtsport</option>" +
"<option value=9 >Andre hjem i landet</option>" + "<option value=18 >Shopping</option>" + "<option value=50 >Utøve sang/musikk</option>" +"<option value=2 >Omgås med venner</option>" +
"<option value=24 >Svømming/dykking/bading</option>" +"<option value=51 >TV</option>" +"<option value=25 >Friluftsliv øvrig</option>" +"<option value=43 >Reiser</option>" +	"<option value=38 >Se på idrett/sport</option>" +
"<option value=45 >Øl/Vin</option>" + "<option value=12 >Alpint</option>" + "<option value=32 >Mosjon/trening</option>";


 //Empty by default
    public static String R4_Mybiggestpersonalinterest    ="";




	//HTML code of the pull down menu options
    public static String  clothsize_SUOMEKSI     ="<option value=XXXL>XXXL</option>"+"<option value=XXL>XXL</option>"+ "<option value=XL>XL</option>"+ "<option value=L>L</option>"+
"<option value=M>M</option>"+"<option value=S>S</option>"+"<option value=XS>XS</option>";
    /**
     * Size labels do not change by language, so this string is identical to the Finnish one. The
     * sizes run from largest to smallest, and an edit to one list should be copied to the other so
     * both menus offer the same values.
     */
    public static String  clothsize_DANSK        ="<option value=XXXL>XXXL</option>"+"<option value=XXL>XXL</option>"+ "<option value=XL>XL</option>"+ "<option value=L>L</option>"+
"<option value=M>M</option>"+"<option value=S>S</option>"+"<option value=XS>XS</option>";
}
