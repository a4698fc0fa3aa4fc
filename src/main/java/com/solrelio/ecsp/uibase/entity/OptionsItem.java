/*
 * Pairs an option's display name with its code as two strings. Nothing checks or defaults either
 * value, so both may be null.
 */
package com.solrelio.ecsp.uibase.entity;

public class OptionsItem {

      private String OptionName;
      private String OptionCode;

        public String getOptionName() {
                return OptionName;
        }

        public void setOptionName(String optionName) {
                OptionName = optionName;
        }

        public String getOptionCode() {
                return OptionCode;
        }

        public void setOptionCode(String optionCode) {
                OptionCode = optionCode;
        }
}
