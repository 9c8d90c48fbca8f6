package me.garsavio.tvdoctor.dialog;

class ConfirmKeyClickListener extends KeyClickListener {
    ConfirmKeyClickListener(NumberInputDialog$$ViewBinder<?> binder, NumberInputDialog target) {
        super(target);
    }
}
