/*
 * Holds one contact as plain fields: phone numbers and emails each in a single string, a name, a
 * selection flag, and the bContactFrom flag.
 */
package com.pelveren;

public class contactsdata
{
	    String csContactPhoneNumbers="";
	    String csContactEmails="";
	    String csContactName="";
	    boolean bIsSelected;
	    boolean bIsDeviceData;
	    
	    public contactsdata(String csaPhoneNumbers,boolean bIsContactSelected,String csaEmails,String csaContactName,boolean bContactFrom)
	    {
	    	csContactPhoneNumbers=csaPhoneNumbers;
	    	bIsSelected=bIsContactSelected;
	    	csContactEmails=csaEmails;
	    	csContactName=csaContactName;
	    	bIsDeviceData=bContactFrom;
	    }

}
