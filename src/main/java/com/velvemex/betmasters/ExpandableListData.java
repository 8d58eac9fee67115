/*
 * Builds the payment-instructions content for Main2Activity's expandable list as a map from a
 * group title, a country or payment channel, to that group's lines of text. Each value list starts
 * with a heading line followed by steps, and every string becomes one child row. A fresh map and
 * fresh lists are built on each call, so a caller can change what it gets without affecting later
 * calls. Nothing here checks or processes a payment; the strings are display text only.
 */
package com.velvemex.betmasters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableListData {
    /**
     * Static and stateless; Main2Activity calls it once in onCreate and turns the keys into its
     * group list.
     */
    public static HashMap<String, List<String>> getData() {
        // Keyed by group title; HashMap keeps no insertion order, so the group order on screen
        // follows the map's iteration order, not the order of the put calls below.
        HashMap<String, List<String>> expandableListDetail = new HashMap<String, List<String>>();

        // Each seriesN list holds one group's children in display order: index 0 is the heading
        // and the later indexes are steps.
        List<String> series1 = new ArrayList<String>();
        series1.add("  HOW TO PAY MONEY FROM MPESA KENYA ");
        series1.add("1.Go to the ‘Safaricom’ menu on your Safaricom line and Select ‘M-PESA’");
        series1.add("2.Select “Lipa Na M-PESA” and then select “Buy Goods and Services");
        series1.add("3.Enter the Till Number 591327.");
        // Amounts live only inside the text the user reads; nothing in this class parses or
        // compares them.
        series1.add("4.Enter amount you wish to send (KSh1000) for one week  (KSh2000) for one month and (Ksh3,500) for three months subscription. Please enter the exact amounts above, or you will not be registered.");
        series1.add("5.Follow subsequent prompts to complete the transaction.");
        series1.add("6.After payment WhatsApp us via (+254700000000)");
        series1.add("7.You will be registered for our VIP website https://www.vip-site.example and sent the login details.You will then log in to access the VIP matches");




        List<String> series2 = new ArrayList<String>();

        series2.add("HOW TO PAY WITH M-PESA TANZANIA");
        series2.add("1. Dial *150*00# on your Vodacom line");
        series2.add("2. Select Send money to MPESA Kenya");
        series2.add("3. Enter NUMBER (+254 700 000 000)");
        series2.add("4. Enter AMOUNT (TSh25,000) for one week subscription or (TSh50,000) for one month subscription");
        series2.add("5. Enter PIN");
        series2.add("6. Press 1 to confirm.");
        series2.add("7. After payment WhatsApp us via (+254700000000)");
        series2.add("8. You will be registered for our VIP website https://www.vip-site.example and sent the login details.You will then log in to access the VIP matches");

        //  ghana
        List<String> series3 = new ArrayList<String>();

        series3.add("HOW TO PAY WITH CHIPPER CASH GHANA ");
        series3.add("1. Download and install the Chipper Cash app from the google play store");
        series3.add("2. Sign up for Chipper Cash to create an account and then verify it");
        series3.add("3. Upload funds to your chipper cash account using Mobile Money(MTN)");
        // A \n inside a string breaks the line within one child row instead of adding another
        // child.
        series3.add("4. Make online payment directly to our Chipper Cash account below\n@exampleuser");
        series3.add("5. Subscription plan is 94 Cedis for one week or 180 Cedis for one month");
        series3.add("6. After payment WhatsApp us via (+254700000000)");
        series3.add("7. You will be registered for our VIP website https://www.vip-site.example and sent the login details.You will then log in to access the VIP matches");
        series3.add("8. Kindly WhatsApp us if you are stuck in any of the above payment steps for assistance.");

        //  rwanda
        List<String> series4 = new ArrayList<String>();

        series4.add("HOW TO PAY WITH M-PESA RWANDA");
        // Steps 1 to 3 are packed into one string with \n separators, so this group has four
        // children although it shows five numbered steps.
        series4.add("1.Dial *830# to send money to Kenya from your MTN line.\n2.Follow the prompts to completes the transaction.\n\n3.Subscription plan is 10,500 Rwandan Franc for one week or 21,000 Rwandan Franc for one month.\nPHONE NO:(+254 700 000 000)");
        series4.add("4.After payment WhatsApp us via (+254700000000)");
        series4.add("5.You will be registered for our VIP website https://www.vip-site.example and sent the login details.You will then log in to access the VIP matches");

        //uganda
        List<String> series5 = new ArrayList<String>();

        series5.add("HOW TO PAY WITH M-PESA UGANDA");
        // Same packing as the previous group: several steps share one child row.
        series5.add("1.Dial *165# to send money to Kenya from your MTN line.\n2.Follow the prompts to complete the transaction.\n\n3.Subscription plan is 40,000 Ugandan Shillings for one week or 80,000 Ugandan Shillings for one month.\n Payments to be sent to this number(+254 700 000 000)");
        series5.add("3.After payment WhatsApp us via (+254700000000)");
        series5.add("4.You will be registered for our VIP website https://www.vip-site.example and sent the login details.You will then log in to access the VIP matches");

        //europe and america
        List<String> series6 = new ArrayList<String>();

        series6.add("HOW TO PAY FOR VIP FROM EUROPE AND AMERICA AND THE REST OF THE WORLD USING PAYPAL/SKRILL");
        series6.add("1. Send  25 euros (27 USD) for one month subscription \nPayment to be made to our Paypal/Skrill payment account address below;\npayments@mail.example" );
        series6.add("2. After payment WhatsApp us via (+254700000000)");
        series6.add("3. You will be registered for our VIP website https://www.vip-site.example and sent the login details.You will then log in to access the VIP matches");

        //west union
        List<String> series7 = new ArrayList<String>();

        series7.add("HOW TO PAY WITH WESTERN UNION/MONEY GRAM");
        // One long string carries the whole payee block, so it expands as a single child row.
        series7.add("Those unable to make payment using the above means can use the following details to make payment by WESTERN UNION/MONEYGRAM\n\nFIRST NAME: JOHN JAMES \nSURNAME: DOE \nCOUNTRY:KENYA\nCITY:NAIROBI\nPHONE NO:(+254700000000)\nPay  25 euros (27 USD) for one month subscription or the equivalent amount in your currency.\nsend receipt of payment to PHONE NO:(+254 700 000 000)");
        series7.add("After payment WhatsApp us via (+254700000000)");
        series7.add("You will be registered for our VIP website https://www.vip-site.example and sent the login details.You will then log in to access the VIP matches");



        // Seven distinct keys go in, so the map holds seven groups; putting a key twice would
        // replace the earlier list.
        expandableListDetail.put("GHANA", series3);
        // This key, trailing space included, is both the visible title and the lookup key
        // Main2Activity uses, so any lookup must match it exactly.
        expandableListDetail.put("MONEYGRAM and WESTERN UNION ", series7);
        expandableListDetail.put("KENYA", series1);
        expandableListDetail.put("TANZANIA", series2);
        expandableListDetail.put("PAYPAL/SKRILL", series6);
        expandableListDetail.put("RWANDA", series4);
        expandableListDetail.put("UGANDA", series5);

        return expandableListDetail;
    }
}
