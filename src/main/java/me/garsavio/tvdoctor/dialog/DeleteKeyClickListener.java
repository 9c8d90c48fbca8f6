package me.garsavio.tvdoctor.dialog;

class DeleteKeyClickListener extends KeyClickListener {
    DeleteKeyClickListener(NumberInputDialog$$ViewBinder<?> binder, NumberInputDialog target) {
        super(target);
    }
}
